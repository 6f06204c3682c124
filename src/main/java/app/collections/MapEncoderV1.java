/*
 * Stateless Firebase ObjectEncoder for ImageSize messages, shared through INSTANCE, whose class
 * initializer chains two protobuf field descriptors with tags 1 and 2.
 */
package app.collections;

public final class MapEncoderV1 implements com.google.firebase.encoders.ObjectEncoder {
    public static final MapEncoderV1 INSTANCE = new MapEncoderV1();

    // Protobuf field descriptors with tags 1 to 2; each step hands back the builder for the next tag.
    static {
        com.google.firebase.encoders.proto.AtProtobuf tag1 = new com.google.firebase.encoders.proto.AtProtobuf();
        tag1.tag(1);
        com.google.firebase.encoders.proto.AtProtobuf tag2 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag1.build()));
        tag2.tag(2);
        // Tag 2's annotation ends the chain in DescriptorFactory.create.
        descriptors.DescriptorFactory.create(ProtoBuilders.of(ProtoField.class, tag2.build()));
    }

    @Override
    public void encode(Object obj, Object ctx) {
        // Both casts throw ClassCastException for anything other than an ImageSize and an
        // ObjectEncoderContext.
        ImageSize message = (ImageSize) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
