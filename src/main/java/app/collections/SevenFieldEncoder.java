package app.collections;

import androidx.camera.core.impl.j1_2;
import app.util.StringDoubleAppendUtils;

// Seven-field encoder.
public final class SevenFieldEncoder implements rc.d_2 {
    /**
     * Single shared instance; the class holds no instance state, so one object can serve every
     * call.
     */
    public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();

    static {
        // Tags run 1 to 7 in order with no gaps. Each step sets field a before its j() result goes
        // into a one-entry map keyed by Protobuf.class.
        final j1_2 hook1 = new j1_2();
        hook1.a = 1;
        final j1_2 hook2 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook1.j()));
        hook2.a = 2;
        final j1_2 hook3 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook2.j()));
        hook3.a = 3;
        final j1_2 hook4 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook3.j()));
        hook4.a = 4;
        final j1_2 hook5 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook4.j()));
        hook5.a = 5;
        final j1_2 hook6 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook5.j()));
        hook6.a = 6;
        final j1_2 hook7 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook6.j()));
        hook7.a = 7;
        StringDoubleAppendUtils.copyUnmodifiable(EncoderMaps.newClassMap(Protobuf.class, hook7.j()));
    }

    @Override
    public void a(final Object obj, final Object obj2) {
        final CareNavigationActions model = (CareNavigationActions) obj;
        final rc.e_2 encoderContext = (rc.e_2) obj2;
        throw null;
    }
}
