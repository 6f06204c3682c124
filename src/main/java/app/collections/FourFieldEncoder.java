/*
 * ObjectEncoder singleton for FourFieldModel values; its static initializer builds configs for
 * tags 1 to 4, each wrapped in a one-entry map under Protobuf.class.
 */
package app.collections;

import com.google.firebase.encoders.proto.AtProtobuf;
import app.util.StringDoubleAppendUtils;

// Four-field protobuf-lite value encoder.
public final class FourFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    static {
        final AtProtobuf hook1 = new AtProtobuf();
        hook1.tag(1);
        // The map built from tag 1 goes to BuilderFactory.newBuilder, which returns a fresh
        // AtProtobuf for tag 2.
        final AtProtobuf hook2 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook1.build()));
        hook2.tag(2);
        final AtProtobuf hook3 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook2.build()));
        hook3.tag(3);
        final AtProtobuf hook4 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook3.build()));
        hook4.tag(4);
        // Tag 4, the last config, is passed on through StringDoubleAppendUtils.copyUnmodifiable.
        StringDoubleAppendUtils.copyUnmodifiable(EncoderMaps.newClassMap(Protobuf.class, hook4.build()));
    }

    @Override
    public void encode(final Object value, final Object context) {
        final FourFieldModel model = (FourFieldModel) value;
        final com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        throw null;
    }
}
