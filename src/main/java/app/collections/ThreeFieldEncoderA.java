/*
 * ObjectEncoder singleton for ThreeFieldModelA values; class initialization builds configs tagged
 * 1, 2 and 3, each held in a one-entry map keyed by Protobuf.class.
 */
package app.collections;

import com.google.firebase.encoders.proto.AtProtobuf;
import app.util.StringDoubleAppendUtils;

// Three-field encoder variant A.
public final class ThreeFieldEncoderA implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThreeFieldEncoderA INSTANCE = new ThreeFieldEncoderA();

    static {
        final AtProtobuf hook1 = new AtProtobuf();
        hook1.tag(1);
        // newBuilder returns a fresh AtProtobuf, so setting tag 2 does not overwrite the tag 1
        // instance.
        final AtProtobuf hook2 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook1.build()));
        hook2.tag(2);
        final AtProtobuf hook3 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook2.build()));
        hook3.tag(3);
        StringDoubleAppendUtils.copyUnmodifiable(EncoderMaps.newClassMap(Protobuf.class, hook3.build()));
    }

    @Override
    public void encode(final Object value, final Object context) {
        // A non-ThreeFieldModelA value fails here with ClassCastException.
        final ThreeFieldModelA model = (ThreeFieldModelA) value;
        final com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        throw null;
    }
}
