package app.collections;

/**
 * Encoder for SessionInfo messages, shared through the single INSTANCE and holding no per-message
 * state.
 */
public final class MapEncoderS2 implements encoders.ObjectEncoder {
    public static final MapEncoderS2 INSTANCE = new MapEncoderS2();

    // Protobuf field descriptors with tags 1 to 9; each step hands back the builder for the next tag.
    static {
        androidx.camera.core.impl.j1_2 tag1 = new androidx.camera.core.impl.j1_2();
        tag1.a = 1;
        // Each builder has to come from the step before it, so the tags can only be built in
        // order, one to nine.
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
        androidx.camera.core.impl.j1_2 tag7 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag6.j()));
        tag7.a = 7;
        androidx.camera.core.impl.j1_2 tag8 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag7.j()));
        tag8.a = 8;
        androidx.camera.core.impl.j1_2 tag9 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag8.j()));
        tag9.a = 9;
        // The ninth tag ends the chain, so its builder goes to the factory instead of another next
        // step.
        descriptors.DescriptorFactory.create(ProtoBuilders.of(ProtoField.class, tag9.j()));
    }

    @Override
    public void encode(Object obj, Object ctx) {
        // A non-SessionInfo argument fails here with ClassCastException.
        SessionInfo message = (SessionInfo) obj;
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
