package app.collections;

import androidx.camera.core.impl.j1_2;
import app.util.StringDoubleAppendUtils;

// Ten-field encoder.
public final class TenFieldEncoder implements rc.d_2 {
    /**
     * Single shared instance; the class holds no instance state, so one object can serve every
     * call.
     */
    public static final TenFieldEncoder INSTANCE = new TenFieldEncoder();

    static {
        // Tags run 1 to 10 in order with no gaps. Each j1_2 gets its tag in field a, and its j()
        // result is wrapped in a one-entry map keyed by Protobuf.class, the key ProtoWriter reads
        // for field numbers.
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
        final j1_2 hook8 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook7.j()));
        hook8.a = 8;
        final j1_2 hook9 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook8.j()));
        hook9.a = 9;
        final j1_2 hook10 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook9.j()));
        hook10.a = 10;
        StringDoubleAppendUtils.copyUnmodifiable(EncoderMaps.newClassMap(Protobuf.class, hook10.j()));
    }

    @Override
    public void a(final Object obj, final Object obj2) {
        final TenFieldModel model = (TenFieldModel) obj;
        final rc.e_2 encoderContext = (rc.e_2) obj2;
        throw null;
    }
}
