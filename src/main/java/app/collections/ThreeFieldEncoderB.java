/*
 * ObjectEncoder singleton for ThreeFieldModelB; its static block chains three configs through
 * EncoderMaps.newClassMap and BuilderFactory.newBuilder, ending in
 * StringDoubleAppendUtils.copyUnmodifiable.
 */
package app.collections;

import com.google.firebase.encoders.proto.AtProtobuf;
import app.util.StringDoubleAppendUtils;

public final class ThreeFieldEncoderB implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Holds no per-call state, since the class declares no instance fields.
     */
    public static final ThreeFieldEncoderB INSTANCE = new ThreeFieldEncoderB();

    static {
        // Tags run 1 to 3 in order. Each AtProtobuf gets its tag in field a before j() is called on it.
        final AtProtobuf hook1 = new AtProtobuf();
        hook1.tag(1);
        // The one-entry map is keyed by Protobuf.class, the key ProtoWriter reads for a field
        // number.
        final AtProtobuf hook2 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook1.build()));
        hook2.tag(2);
        final AtProtobuf hook3 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook2.build()));
        hook3.tag(3);
        StringDoubleAppendUtils.copyUnmodifiable(EncoderMaps.newClassMap(Protobuf.class, hook3.build()));
    }

    @Override
    public void encode(final Object obj, final Object obj2) {
        // Other types fail this cast with ClassCastException.
        final ThreeFieldModelB model = (ThreeFieldModelB) obj;
        final com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
