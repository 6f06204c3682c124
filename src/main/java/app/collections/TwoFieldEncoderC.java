package app.collections;

import androidx.camera.core.impl.j1_2;
import app.util.StringDoubleAppendUtils;

/**
 * Two-field encoder variant C, with tags 1 and 2.
 */
public final class TwoFieldEncoderC implements rc.d_2 {
    public static final TwoFieldEncoderC INSTANCE = new TwoFieldEncoderC();

    static {
        // Each tag is set in field a before j() is called on it, so the map built from it carries
        // that tag.
        final j1_2 hook1 = new j1_2();
        hook1.a = 1;
        final j1_2 hook2 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook1.j()));
        hook2.a = 2;
        StringDoubleAppendUtils.copyUnmodifiable(EncoderMaps.newClassMap(Protobuf.class, hook2.j()));
    }

    @Override
    public void a(final Object obj, final Object obj2) {
        final TwoFieldModelC model = (TwoFieldModelC) obj;
        final rc.e_2 encoderContext = (rc.e_2) obj2;
        throw null;
    }
}
