package app.collections;

/**
 * Encoder for DeviceInfo messages, shared through the single INSTANCE instance.
 */
public final class MapEncoderS0 implements encoders.ObjectEncoder {
    public static final MapEncoderS0 INSTANCE = new MapEncoderS0();

    // Protobuf field descriptors with tags 1 to 3; each step hands back the builder for the next tag.
    static {
        androidx.camera.core.impl.j1_2 tag1 = new androidx.camera.core.impl.j1_2();
        tag1.a = 1;
        androidx.camera.core.impl.j1_2 tag2 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag1.j()));
        tag2.a = 2;
        androidx.camera.core.impl.j1_2 tag3 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag2.j()));
        tag3.a = 3;
        // The third tag ends the chain, so its builder goes to the factory.
        descriptors.DescriptorFactory.create(ProtoBuilders.of(ProtoField.class, tag3.j()));
    }

    @Override
    public void encode(Object obj, Object ctx) {
        // A non-DeviceInfo argument fails here with ClassCastException.
        DeviceInfo message = (DeviceInfo) obj;
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
