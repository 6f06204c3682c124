/*
 * Stateless Firebase ObjectEncoder for SessionInfo messages, shared through INSTANCE. Loading the
 * class assembles a nine-field protobuf descriptor chain with tags 1 to 9, the longest of these
 * encoders, and encode receives each message together with its ObjectEncoderContext.
 */
package app.collections;

public final class MapEncoderS2 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * One shared object is enough because the encoder keeps no per-call state.
     */
    public static final MapEncoderS2 INSTANCE = new MapEncoderS2();

    // Protobuf field descriptors with tags 1 to 9; each step hands back the builder for the next tag.
    static {
        // The chain starts from a freshly constructed builder; tag2 through tag9 are never
        // constructed in this block.
        com.google.firebase.encoders.proto.AtProtobuf tag1 = new com.google.firebase.encoders.proto.AtProtobuf();
        // The tag is set before build() because the built annotation keeps the tag value it had at
        // that moment.
        tag1.tag(1);
        com.google.firebase.encoders.proto.AtProtobuf tag2 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag1.build()));
        tag2.tag(2);
        com.google.firebase.encoders.proto.AtProtobuf tag3 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag2.build()));
        tag3.tag(3);
        com.google.firebase.encoders.proto.AtProtobuf tag4 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag3.build()));
        tag4.tag(4);
        com.google.firebase.encoders.proto.AtProtobuf tag5 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag4.build()));
        tag5.tag(5);
        com.google.firebase.encoders.proto.AtProtobuf tag6 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag5.build()));
        tag6.tag(6);
        com.google.firebase.encoders.proto.AtProtobuf tag7 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag6.build()));
        tag7.tag(7);
        com.google.firebase.encoders.proto.AtProtobuf tag8 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag7.build()));
        tag8.tag(8);
        com.google.firebase.encoders.proto.AtProtobuf tag9 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag8.build()));
        tag9.tag(9);
        // build() runs nine times in all: eight results feed DescriptorChain.next, and this ninth
        // goes to DescriptorFactory.create, which ends the chain.
        descriptors.DescriptorFactory.create(ProtoBuilders.of(ProtoField.class, tag9.build()));
    }

    @Override
    public void encode(Object obj, Object ctx) {
        // Both casts throw ClassCastException for anything other than a SessionInfo and an
        // ObjectEncoderContext.
        SessionInfo message = (SessionInfo) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
