package app.collections;

import androidx.camera.core.impl.j1_2;
import app.util.StringDoubleAppendUtils;

// Four-field protobuf-lite value encoder.
public final class FourFieldEncoder implements rc.d_2 {
    /**
     * Single shared instance; the class holds no instance state, so one object can serve every
     * call.
     */
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    static {
        // Tags run 1 to 4 in order with no gaps. Each result is keyed by Protobuf.class, the same
        // key ProtoWriter reads for field numbers.
        final j1_2 hook1 = new j1_2();
        hook1.a = 1;
        final j1_2 hook2 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook1.j()));
        hook2.a = 2;
        final j1_2 hook3 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook2.j()));
        hook3.a = 3;
        final j1_2 hook4 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook3.j()));
        hook4.a = 4;
        StringDoubleAppendUtils.copyUnmodifiable(EncoderMaps.newClassMap(Protobuf.class, hook4.j()));
    }

    @Override
    public void a(final Object value, final Object context) {
        final FourFieldModel model = (FourFieldModel) value;
        final rc.e_2 encoderContext = (rc.e_2) context;
        throw null;
    }
}
