package app.collections;

import androidx.camera.core.impl.j1_2;
import app.util.StringDoubleAppendUtils;

/**
 * Three-field encoder variant B, with tags 1 to 3.
 */
public final class ThreeFieldEncoderB implements rc.d_2 {
    public static final ThreeFieldEncoderB INSTANCE = new ThreeFieldEncoderB();

    static {
        // Tags run 1 to 3 in order. Each j1_2 gets its tag in field a before j() is called on it.
        final j1_2 hook1 = new j1_2();
        hook1.a = 1;
        final j1_2 hook2 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook1.j()));
        hook2.a = 2;
        final j1_2 hook3 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook2.j()));
        hook3.a = 3;
        StringDoubleAppendUtils.copyUnmodifiable(EncoderMaps.newClassMap(Protobuf.class, hook3.j()));
    }

    @Override
    public void a(final Object obj, final Object obj2) {
        final ThreeFieldModelB model = (ThreeFieldModelB) obj;
        final rc.e_2 encoderContext = (rc.e_2) obj2;
        throw null;
    }
}
