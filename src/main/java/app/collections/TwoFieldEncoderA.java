/*
 * ObjectEncoder singleton for TwoFieldModelA values; its static initializer builds configs for
 * tags 1 and 2.
 */
package app.collections;

import com.google.firebase.encoders.proto.AtProtobuf;
import app.util.StringDoubleAppendUtils;

public final class TwoFieldEncoderA implements com.google.firebase.encoders.ObjectEncoder {
    public static final TwoFieldEncoderA INSTANCE = new TwoFieldEncoderA();

    static {
        final AtProtobuf hook1 = new AtProtobuf();
        hook1.tag(1);
        // The tag 1 config goes into a one-entry map keyed by Protobuf.class; newBuilder then
        // supplies a separate AtProtobuf for tag 2.
        final AtProtobuf hook2 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook1.build()));
        hook2.tag(2);
        StringDoubleAppendUtils.copyUnmodifiable(EncoderMaps.newClassMap(Protobuf.class, hook2.build()));
    }

    @Override
    public void encode(final Object value, final Object context) {
        // Non-TwoFieldModelA values throw ClassCastException here.
        final TwoFieldModelA model = (TwoFieldModelA) value;
        final com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        throw null;
    }
}
