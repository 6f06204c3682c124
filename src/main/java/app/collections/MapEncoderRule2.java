/*
 * Stateless Firebase ObjectEncoder for ImageMetadata messages, shared through INSTANCE. Loading
 * the class assembles a seven-field protobuf descriptor chain with tags 1 to 7, and encode
 * receives each message together with its ObjectEncoderContext.
 */
package app.collections;

public final class MapEncoderRule2 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * One shared object is enough because the encoder keeps no per-call state.
     */
    public static final MapEncoderRule2 INSTANCE = new MapEncoderRule2();

    // Protobuf field descriptors with tags 1 to 7; each step hands back the builder for the next tag.
    static {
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
        // Tag 7's annotation goes to DescriptorFactory.create instead of DescriptorChain.next,
        // which ends the chain.
        descriptors.DescriptorFactory.create(ProtoBuilders.of(ProtoField.class, tag7.build()));
    }

    @Override
    public void encode(Object obj, Object ctx) {
        // Both casts throw ClassCastException for anything other than an ImageMetadata and an
        // ObjectEncoderContext.
        ImageMetadata message = (ImageMetadata) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
