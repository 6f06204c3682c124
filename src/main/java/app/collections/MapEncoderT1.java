package app.collections;

/**
 * Encoder for ImageBuffer messages, shared through the single INSTANCE instance.
 */
public final class MapEncoderT1 implements encoders.ObjectEncoder {
    public static final MapEncoderT1 INSTANCE = new MapEncoderT1();

    // Protobuf field descriptors with tags 1 to 4; each step hands back the builder for the next tag.
    static {
        androidx.camera.core.impl.j1_2 tag1 = new androidx.camera.core.impl.j1_2();
        tag1.a = 1;
        androidx.camera.core.impl.j1_2 tag2 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag1.j()));
        tag2.a = 2;
        androidx.camera.core.impl.j1_2 tag3 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag2.j()));
        tag3.a = 3;
        androidx.camera.core.impl.j1_2 tag4 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag3.j()));
        tag4.a = 4;
        // The fourth tag ends the chain, so its builder goes to the factory instead of another
        // next step.
        descriptors.DescriptorFactory.create(ProtoBuilders.of(ProtoField.class, tag4.j()));
    }

    @Override
    public void encode(Object obj, Object ctx) {
        // A non-ImageBuffer argument fails here with ClassCastException thrown by the cast.
        ImageBuffer message = (ImageBuffer) obj;
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
