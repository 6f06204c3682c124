/*
 * ObjectEncoder singleton whose encode expects a CareNavigationActions value and an
 * ObjectEncoderContext. When the class initializes, seven configs are built with tags 1 through 7,
 * each placed in a one-entry map keyed by Protobuf.class before the next AtProtobuf is obtained.
 */
package app.collections;

import com.google.firebase.encoders.proto.AtProtobuf;
import app.util.StringDoubleAppendUtils;

// Seven-field encoder.
public final class SevenFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * No instance fields exist, so this single shared instance serves every caller.
     */
    public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();

    static {
        final AtProtobuf hook1 = new AtProtobuf();
        hook1.tag(1);
        // Each step calls newBuilder, which returns a new AtProtobuf regardless of the map, so no
        // tag overwrites another.
        final AtProtobuf hook2 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook1.build()));
        hook2.tag(2);
        final AtProtobuf hook3 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook2.build()));
        hook3.tag(3);
        final AtProtobuf hook4 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook3.build()));
        hook4.tag(4);
        final AtProtobuf hook5 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook4.build()));
        hook5.tag(5);
        final AtProtobuf hook6 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook5.build()));
        hook6.tag(6);
        final AtProtobuf hook7 = BuilderFactory.newBuilder(EncoderMaps.newClassMap(Protobuf.class, hook6.build()));
        hook7.tag(7);
        StringDoubleAppendUtils.copyUnmodifiable(EncoderMaps.newClassMap(Protobuf.class, hook7.build()));
    }

    @Override
    public void encode(final Object obj, final Object obj2) {
        // Values that are not CareNavigationActions fail here with ClassCastException.
        final CareNavigationActions model = (CareNavigationActions) obj;
        final com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
