package app.collections;

import androidx.camera.core.impl.j1_2;
import app.util.StringDoubleAppendUtils;

// Three-field encoder variant A.
public final class ThreeFieldEncoderA implements rc.d_2 {
    /**
     * Single shared instance; the class holds no instance state.
     */
    public static final ThreeFieldEncoderA INSTANCE = new ThreeFieldEncoderA();

    static {
        // Tags run 1 to 3 in order. Each result is keyed by Protobuf.class, the key ProtoWriter
        // reads for field numbers.
        final j1_2 hook1 = new j1_2();
        hook1.a = 1;
        final j1_2 hook2 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook1.j()));
        hook2.a = 2;
        final j1_2 hook3 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook2.j()));
        hook3.a = 3;
        StringDoubleAppendUtils.copyUnmodifiable(EncoderMaps.newClassMap(Protobuf.class, hook3.j()));
    }

    @Override
    public void a(final Object value, final Object context) {
        final ThreeFieldModelA model = (ThreeFieldModelA) value;
        final rc.e_2 encoderContext = (rc.e_2) context;
        throw null;
    }
}
