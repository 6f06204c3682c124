package app.collections;

/**
 * Encoder for ImageSize messages, shared through the single INSTANCE instance.
 */
public final class MapEncoderV1 implements encoders.ObjectEncoder {
    public static final MapEncoderV1 INSTANCE = new MapEncoderV1();

    // Protobuf field descriptors with tags 1 to 2; each step hands back the builder for the next tag.
    static {
        androidx.camera.core.impl.j1_2 tag1 = new androidx.camera.core.impl.j1_2();
        tag1.a = 1;
        androidx.camera.core.impl.j1_2 tag2 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag1.j()));
        tag2.a = 2;
        // The second tag ends the chain, so its builder goes to the factory.
        descriptors.DescriptorFactory.create(ProtoBuilders.of(ProtoField.class, tag2.j()));
    }

    @Override
    public void encode(Object obj, Object ctx) {
        // A non-ImageSize argument fails here with ClassCastException.
        ImageSize message = (ImageSize) obj;
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
