/*
 * Serializes objects into the protobuf binary wire format by acting as the ObjectEncoderContext
 * that encoders write through. Each field write reads the field number and integer encoding from
 * the config stored under Protobuf.class in the FieldDescriptor, forms a key as the field number
 * shifted left three with the wire type in the low bits, then emits varint, fixed-width
 * little-endian or length-prefixed bytes. Per-class object and value encoders given at
 * construction handle other types, with a fallback encoder last. Nested messages are encoded
 * twice: once into a counting stream to learn their length, once for real.
 */
package app.collections;

import com.google.firebase.encoders.proto.AtProtobuf;
import app.util.BooleanAppendUtils;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// Hand-rolled protobuf-lite binary writer — streams fields into an OutputStream.
public final class ProtoWriter implements com.google.firebase.encoders.ObjectEncoderContext {
    /**
     * Used to turn CharSequence values into bytes before their byte count is written as the length
     * prefix.
     */
    public static final Charset UTF8;
    public static final com.google.firebase.encoders.FieldDescriptor keyDescriptor;
    public static final com.google.firebase.encoders.FieldDescriptor valueDescriptor;
    // Encoder used for map entries.
    public static final ClaimStatusResources defaultEncoding;

    static {
        UTF8 = Charset.forName("UTF-8");
        // Field descriptors for map-entry wrapping — key is field 1, value is field 2.
        final AtProtobuf hook1 = new AtProtobuf();
        hook1.tag(1);
        final HashMap classMap1 = EncoderMaps.newClassMap(Protobuf.class, hook1.build());
        keyDescriptor = new com.google.firebase.encoders.FieldDescriptor("key", BooleanAppendUtils.unmodifiableCopy(classMap1));
        final AtProtobuf hook4 = new AtProtobuf();
        hook4.tag(2);
        final HashMap classMap2 = EncoderMaps.newClassMap(Protobuf.class, hook4.build());
        valueDescriptor = new com.google.firebase.encoders.FieldDescriptor("value", BooleanAppendUtils.unmodifiableCopy(classMap2));
        // encodeValue hands each Map.Entry to this encoder as a nested message under the map's own
        // field number.
        defaultEncoding = ClaimStatusResources.INSTANCE;
    }

    /**
     * Not final because encodeNested swaps in a counting stream for its measuring pass and
     * restores this one in a finally block.
     */
    public OutputStream output;
    /**
     * Looked up by exact runtime class via value.getClass(), so a subclass does not match an entry
     * registered for its superclass.
     */
    public final Map objectEncoders;
    /**
     * Consulted only after objectEncoders has no entry for the value's class, again by exact
     * runtime class.
     */
    public final Map valueEncoders;
    /**
     * Last resort for values no other branch handles; their output is written as a nested
     * length-prefixed message.
     */
    public final com.google.firebase.encoders.ObjectEncoder fallbackEncoder;
    /**
     * One instance reused for every value-encoder call; encodeValue overwrites its nested, field
     * and skipDefault before each use.
     */
    public final ValueEncoderContext valueEncoderContext;

    /**
     * The maps and stream are stored by reference; nothing in this class closes the output stream.
     */
    public ProtoWriter(final ByteArrayOutputStream output, final Map objectEncoders, final Map valueEncoders, final com.google.firebase.encoders.ObjectEncoder fallbackEncoder) {
        this.valueEncoderContext = new ValueEncoderContext(this);
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    // Extracts the field number from a descriptor via @Protobuf config.
    public static int getFieldNumber(final com.google.firebase.encoders.FieldDescriptor field) {
        // Throws EncodingException when the descriptor carries no config under Protobuf.class;
        // otherwise the stored tag is the field number.
        final Annotation hook = (Annotation) field.b.get(Protobuf.class);
        if (hook == null) {
            throw new com.google.firebase.encoders.EncodingException("Field has no @Protobuf config");
        }
        // The stored value must be a ProtobufConfig, or this cast throws ClassCastException.
        return ((ProtobufConfig) hook).tag;
    }

    @Override
    public com.google.firebase.encoders.ObjectEncoderContext c(final int n, final String name) throws IOException {
        // Name-only overloads build the descriptor with FieldDescriptor.of and skip zero, so a
        // zero value writes nothing; a nonzero value needs a Protobuf.class config on that
        // descriptor or encodeInt32Field throws EncodingException.
        this.encodeInt32Field(com.google.firebase.encoders.FieldDescriptor.of(name), n, true);
        return this;
    }

    @Override
    public com.google.firebase.encoders.ObjectEncoderContext h(final long n, final String name) throws IOException {
        this.encodeInt64Field(com.google.firebase.encoders.FieldDescriptor.of(name), n, true);
        return this;
    }

    @Override
    public com.google.firebase.encoders.ObjectEncoderContext a(final String s, final boolean b) throws IOException {
        // Booleans go out as int32 1 or 0 with skipping on, so false writes no bytes at all.
        this.encodeInt32Field(com.google.firebase.encoders.FieldDescriptor.of(s), b ? 1 : 0, true);
        return this;
    }

    @Override
    public com.google.firebase.encoders.ObjectEncoderContext b(final com.google.firebase.encoders.FieldDescriptor field, final long n) throws IOException {
        // Descriptor-based counterpart of h: zero is skipped, other values follow the descriptor's
        // integer encoding.
        this.encodeInt64Field(field, n, true);
        return this;
    }

    @Override
    public com.google.firebase.encoders.ObjectEncoderContext g(final Object value, final String name) throws IOException {
        // Skipping is on, so null, empty strings, zero numbers and false produce no bytes here.
        this.encodeValue(com.google.firebase.encoders.FieldDescriptor.of(name), value, true);
        return this;
    }

    // Core serializer — branches on value type and emits the correct wire form (varint/fixed32/fixed64/length-prefixed/nested).
    public void encodeValue(final com.google.firebase.encoders.FieldDescriptor field, final Object value, final boolean skipZeroValues) throws IOException {
        // Null writes nothing whatever skipZeroValues says.
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            final CharSequence sequence = (CharSequence) value;
            // Empty strings are dropped only when skipping; with skipping off they still emit a
            // key and a zero length.
            if (skipZeroValues && sequence.length() == 0) {
                return;
            }
            // Wire type 2 is length-delimited: tag 3 gives key (3<<3)|2 = 26, then the UTF-8 byte
            // count, then the bytes; the count is bytes, not chars, so a two-byte character counts
            // 2.
            this.writeVarint32((getFieldNumber(field) << 3) | 2);
            final byte[] bytes = sequence.toString().getBytes(UTF8);
            this.writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }
        if (value instanceof Collection) {
            final Iterator<Object> iterator = ((Collection)value).iterator();
            while (iterator.hasNext()) {
                // Each element is written as its own field with the same number, and skipping is
                // forced off so zero or empty elements still appear and the element count
                // survives.
                this.encodeValue(field, iterator.next(), false);
            }
            return;
        }
        if (value instanceof Map) {
            final Iterator<Map.Entry> iterator2 = ((Map)value).entrySet().iterator();
            while (iterator2.hasNext()) {
                // Each entry becomes its own nested message under the same field number; skipping
                // is off so an entry that encodes to nothing still writes a key and length 0.
                this.encodeNested(defaultEncoding, field, iterator2.next(), false);
            }
            return;
        }
        if (value instanceof Double) {
            final double doubleValue = (double)value;
            // Wire type 1 is fixed 64-bit: key (tag<<3)|1, then 8 little-endian IEEE bytes; -0.0
            // != 0.0 is false in Java, so negative zero is skipped too.
            if (!skipZeroValues || doubleValue != 0.0) {
                this.writeVarint32((getFieldNumber(field) << 3) | 1);
                this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            }
            return;
        }
        if (value instanceof Float) {
            final float floatValue = (float)value;
            // Wire type 5 is fixed 32-bit: key (tag<<3)|5, then 4 little-endian bytes.
            if (!skipZeroValues || floatValue != 0.0f) {
                this.writeVarint32((getFieldNumber(field) << 3) | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
            return;
        }
        if (value instanceof Number) {
            // Remaining Number types go through longValue as int64, so values wider than 64 bits
            // lose their high bits; this branch must stay after Double and Float or those would
            // lose their fixed encodings.
            final long longValue = ((Number)value).longValue();
            this.encodeInt64Field(field, longValue, skipZeroValues);
            return;
        }
        if (value instanceof Boolean) {
            // Boolean takes the int32 path as 1 or 0, honouring the caller's skip flag.
            final int n = ((boolean)value) ? 1 : 0;
            this.encodeInt32Field(field, n, skipZeroValues);
            return;
        }
        if (value instanceof byte[]) {
            final byte[] array = (byte[])value;
            // Byte arrays follow the string branch but write their bytes unchanged.
            if (skipZeroValues && array.length == 0) {
                return;
            }
            this.writeVarint32((getFieldNumber(field) << 3) | 2);
            this.writeVarint32(array.length);
            this.output.write(array);
            return;
        }
        else {
            // Order is registered object encoders, value encoders, Encodable, Enum, then fallback;
            // the built-in types above match first, so registering an encoder for String or
            // Integer has no effect here.
            final com.google.firebase.encoders.ObjectEncoder objectEncoder = (com.google.firebase.encoders.ObjectEncoder)this.objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                this.encodeNested(objectEncoder, field, value, skipZeroValues);
                return;
            }
            final com.google.firebase.encoders.Encoder valueEncoder = (com.google.firebase.encoders.ValueEncoder)this.valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
                // The shared context is pointed at this field and the caller's skip flag just
                // before the value encoder runs.
                final ValueEncoderContext valueEncoderContext = this.valueEncoderContext;
                valueEncoderContext.nested = false;
                valueEncoderContext.field = field;
                valueEncoderContext.skipDefault = skipZeroValues;
                valueEncoder.a(value, valueEncoderContext);
                return;
            }
            if (value instanceof Encodable) {
                // Encodable uses getNumber() and Enum uses ordinal(), both with skipping forced
                // on, so number 0 or an enum's first constant writes nothing.
                this.encodeInt32Field(field, ((Encodable)value).getNumber(), true);
                return;
            }
            if (value instanceof Enum) {
                this.encodeInt32Field(field, ((Enum)value).ordinal(), true);
                return;
            }
            // Anything unmatched becomes a nested message produced by fallbackEncoder.
            this.encodeNested(this.fallbackEncoder, field, value, skipZeroValues);
            return;
        }
    }

    @Override
    public com.google.firebase.encoders.ObjectEncoderContext f(final com.google.firebase.encoders.FieldDescriptor field, final Object value) throws IOException {
        // Same as g but with a caller-built descriptor, so a descriptor carrying config works for
        // nonzero values.
        this.encodeValue(field, value, true);
        return this;
    }

    // Writes a 32-bit integer field by its binary representation
    public void encodeInt32Field(final com.google.firebase.encoders.FieldDescriptor field, int n, final boolean skipZeroValues) throws IOException {
        // The skip check runs before the config lookup, so zero returns quietly even on a
        // descriptor without config.
        if (skipZeroValues && n == 0) {
            return;
        }
        final Annotation annotation = (Annotation) field.b.get(Protobuf.class);
        if (annotation != null) {
            final IntEncoding encoding = IntEncoding.DEFAULT;
            final ProtobufConfig config = (ProtobufConfig) annotation;
            // The encoding's ordinal picks the wire form: 0 is a plain varint, 1 is ZigZag varint,
            // 2 is fixed 32-bit.
            final int ordinal = config.encoding.ordinal();
            final int tag = config.tag;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        // Fixed 32-bit uses wire type 5 and four little-endian bytes; tag 2 gives
                        // key (2<<3)|5 = 21.
                        this.writeVarint32((tag << 3) | 5);
                        this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(n).array());
                    }
                }
                else {
                    // ZigZag encoding for signed values.
                    this.writeVarint32(tag << 3);
                    // n=-1 gives (-2)^(-1) = 1, n=1 gives 2, n=-2 gives 3, so small negatives stay
                    // in one byte.
                    this.writeVarint32((n + n) ^ (n >> 31));
                }
            }
            else {
                this.writeVarint32(tag << 3);
                // writeVarint32 shifts unsigned, so a negative int here such as -1 comes out as
                // five bytes.
                this.writeVarint32(n);
            }
            return;
        }
        throw new com.google.firebase.encoders.EncodingException("Field has no @Protobuf config");
    }

    // Writes a 64-bit integer field by its binary representation
    public void encodeInt64Field(final com.google.firebase.encoders.FieldDescriptor field, long n, final boolean skipZeroValues) throws IOException {
        // Mirrors encodeInt32Field with 64-bit widths: fixed uses wire type 1 and eight bytes,
        // ZigZag shifts by 63.
        if (skipZeroValues && n == 0L) {
            return;
        }
        final Annotation annotation = (Annotation) field.b.get(Protobuf.class);
        if (annotation != null) {
            final IntEncoding encoding = IntEncoding.DEFAULT;
            final ProtobufConfig config = (ProtobufConfig) annotation;
            final int ordinal = config.encoding.ordinal();
            final int tag = config.tag;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        // Key is (tag<<3)|1, e.g. tag 1 gives 9.
                        this.writeVarint32((tag << 3) | 1);
                        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(n).array());
                    }
                }
                else {
                    this.writeVarint32(tag << 3);
                    // 64-bit ZigZag: n=-3 gives (-6)^(-1) = 5.
                    this.writeVarint64((n + n) ^ (n >> 63));
                }
            }
            else {
                this.writeVarint32(tag << 3);
                // Negative longs fill all 64 bits, so -1 takes ten varint bytes.
                this.writeVarint64(n);
            }
            return;
        }
        throw new com.google.firebase.encoders.EncodingException("Field has no @Protobuf config");
    }

    public void encodeNested(final com.google.firebase.encoders.ObjectEncoder objectEncoder, final com.google.firebase.encoders.FieldDescriptor field, final Object value, final boolean skipZeroValues) throws IOException {
        // The encoder runs once against a counting stream to get the byte length, then again on
        // the real output after key and length, so it must emit the same bytes both times.
        final CountingOutputStream countingOutputStream = new CountingOutputStream();
        // A first pass into a counting stream measures the length of the nested message.
        long length;
        try {
            final OutputStream output = this.output;
            // The finally block restores the real stream even if the encoder throws, so later
            // writes don't land in the counting stream.
            this.output = countingOutputStream;
            try {
                objectEncoder.a(value, this);
            }
            finally {
                this.output = output;
            }
            length = countingOutputStream.length;
        }
        catch (final Throwable exception) {
            try {
                countingOutputStream.close();
            }
            catch (final Throwable ignored) { }
            throw exception;
        }
        countingOutputStream.close();
        // A nested value measuring zero bytes is dropped only when skipping; map entries pass
        // false, so they are kept.
        if (skipZeroValues && length == 0L) {
            return;
        }
        // Tag 4 with a 3-byte body writes key (4<<3)|2 = 34, length 3, then the 3 bytes.
        writeVarint32((getFieldNumber(field) << 3) | 2);
        writeVarint64(length);
        objectEncoder.a(value, this);
    }

    public void writeVarint32(int value) throws IOException {
        // Emits 7 bits per byte, lowest group first, with the high bit set on every byte but the
        // last; >>> stops negatives from looping forever. 300 becomes 0xAC 0x02.
        while ((value & 0xFFFFFF80) != 0x0L) {
            this.output.write(value & 0x7F | 0x80);
            value >>>= 7;
        }
        this.output.write(value & 0x7F);
    }

    public void writeVarint64(long value) throws IOException {
        // Same scheme over 64 bits; used for nested lengths and int64 values.
        while ((value & 0xFFFFFFFFFFFFFF80L) != 0x0L) {
            this.output.write((int)(value & 0x7FL) | 0x80);
            value >>>= 7;
        }
        this.output.write((int)(value & 0x7FL));
    }
}
