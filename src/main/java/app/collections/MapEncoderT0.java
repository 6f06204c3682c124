/*
 * Stateless Firebase ObjectEncoder for AccountActivityRow messages, shared through INSTANCE.
 * Loading the class assembles a four-field protobuf descriptor chain with tags 1 to 4.
 */
package app.collections;

public final class MapEncoderT0 implements com.google.firebase.encoders.ObjectEncoder {

    public static final MapEncoderT0 INSTANCE = new MapEncoderT0();

    // Protobuf field descriptors with tags 1 to 4; each step hands back the builder for the next tag.
    static {
        com.google.firebase.encoders.proto.AtProtobuf tag1 = new com.google.firebase.encoders.proto.AtProtobuf();
        // The tag is set before build() because the built annotation keeps that tag value.
        tag1.tag(1);
        com.google.firebase.encoders.proto.AtProtobuf tag2 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag1.build()));
        tag2.tag(2);
        com.google.firebase.encoders.proto.AtProtobuf tag3 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag2.build()));
        tag3.tag(3);
        com.google.firebase.encoders.proto.AtProtobuf tag4 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag3.build()));
        tag4.tag(4);
        // Tag 4's annotation goes to DescriptorFactory.create instead of DescriptorChain.next,
        // which ends the chain.
        descriptors.DescriptorFactory.create(ProtoBuilders.of(ProtoField.class, tag4.build()));
    }

    @Override
    public void encode(Object obj, Object ctx) {
        // Both casts throw ClassCastException for anything other than an AccountActivityRow and an
        // ObjectEncoderContext.
        AccountActivityRow message = (AccountActivityRow) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
