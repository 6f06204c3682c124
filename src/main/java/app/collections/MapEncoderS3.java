package app.collections;

/**
 * Encoder for ProfileInfo messages, shared through the single INSTANCE and holding no per-message
 * state.
 */
public final class MapEncoderS3 implements encoders.ObjectEncoder {
    public static final MapEncoderS3 INSTANCE = new MapEncoderS3();

    // Protobuf field descriptors with tags 1 to 5; each step hands back the builder for the next tag.
    static {
        androidx.camera.core.impl.j1_2 tag1 = new androidx.camera.core.impl.j1_2();
        tag1.a = 1;
        androidx.camera.core.impl.j1_2 tag2 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag1.j()));
        tag2.a = 2;
        androidx.camera.core.impl.j1_2 tag3 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag2.j()));
        tag3.a = 3;
        androidx.camera.core.impl.j1_2 tag4 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag3.j()));
        tag4.a = 4;
        androidx.camera.core.impl.j1_2 tag5 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag4.j()));
        tag5.a = 5;
        // The fifth tag ends the chain, so its builder goes to the factory instead of another next
        // step.
        descriptors.DescriptorFactory.create(ProtoBuilders.of(ProtoField.class, tag5.j()));
    }

    @Override
    public void encode(Object obj, Object ctx) {
        // A non-ProfileInfo argument fails here with ClassCastException.
        ProfileInfo message = (ProfileInfo) obj;
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
