package app.collections;

/**
 * Encoder for StreamInfo messages, shared through the single INSTANCE instance.
 */
public final class MapEncoderV3 implements encoders.ObjectEncoder {
    public static final MapEncoderV3 INSTANCE = new MapEncoderV3();

    // Protobuf field descriptors with tags 1 to 5; each step hands back the builder for the next tag.
    static {
        androidx.camera.core.impl.j1_2 tag1 = new androidx.camera.core.impl.j1_2();
        tag1.a = 1;
        // Each builder has to come from the previous step, so the tags can only be built in order.
        androidx.camera.core.impl.j1_2 tag2 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag1.j()));
        tag2.a = 2;
        androidx.camera.core.impl.j1_2 tag3 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag2.j()));
        tag3.a = 3;
        androidx.camera.core.impl.j1_2 tag4 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag3.j()));
        tag4.a = 4;
        androidx.camera.core.impl.j1_2 tag5 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag4.j()));
        tag5.a = 5;
        // The fifth tag ends the chain, so its builder goes to the factory.
        descriptors.DescriptorFactory.create(ProtoBuilders.of(ProtoField.class, tag5.j()));
    }

    @Override
    public void encode(Object obj, Object ctx) {
        // A non-StreamInfo argument fails here with ClassCastException.
        StreamInfo message = (StreamInfo) obj;
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
