/*
 * ObjectEncoder singleton whose encode takes a FiveFieldModel and an ObjectEncoderContext. Class
 * initialization builds configs for tags 1 through 5 in sequence, wrapping each in a one-entry map
 * keyed by Protobuf.class.
 */
package app.collections;

import com.google.firebase.encoders.proto.AtProtobuf;
import app.util.StringDoubleAppendUtils;

// Five-field encoder.
public final class FiveFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final FiveFieldEncoder INSTANCE = new FiveFieldEncoder();

    static {
        final AtProtobuf hook1 = new AtProtobuf();
        hook1.tag(1);
        // BuilderFactory.newBuilder hands back a new AtProtobuf whatever map it gets, so each tag
        // lands on its own instance.
        final AtProtobuf hook2 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook1.build()));
        hook2.tag(2);
        final AtProtobuf hook3 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook2.build()));
        hook3.tag(3);
        final AtProtobuf hook4 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook3.build()));
        hook4.tag(4);
        final AtProtobuf hook5 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook4.build()));
        hook5.tag(5);
        StringDoubleAppendUtils.copyUnmodifiable(EncoderMaps.newClassMap(Protobuf.class, hook5.build()));
    }

    @Override
    public void encode(final Object value, final Object context) {
        // A value of any other type fails this cast with ClassCastException.
        final FiveFieldModel model = (FiveFieldModel) value;
        final com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        throw null;
    }
}
