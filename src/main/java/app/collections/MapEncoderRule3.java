package app.collections;

/**
 * Encoder for FrameData messages, shared through the single INSTANCE and holding no per-message
 * state.
 */
public final class MapEncoderRule3 implements encoders.ObjectEncoder {
    public static final MapEncoderRule3 INSTANCE = new MapEncoderRule3();

    // Protobuf field descriptors with tags 1 to 6; each step hands back the builder for the next tag.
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
        androidx.camera.core.impl.j1_2 tag6 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag5.j()));
        tag6.a = 6;
        // The sixth tag ends the chain, so its builder goes to the factory instead of another next
        // step.
        descriptors.DescriptorFactory.create(ProtoBuilders.of(ProtoField.class, tag6.j()));
    }

    @Override
    public void encode(Object obj, Object ctx) {
        // Any argument that is not a FrameData fails here with ClassCastException.
        FrameData message = (FrameData) obj;
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
