/*
 * One class serving several roles, set by how it was built: a supported-encoding check that builds
 * l_2 encoders, a byte encoder that looks up an ObjectEncoder by the value's class, a name-value
 * string builder, and a provider that assembles a g_2. Only toString() looks at variant. Every
 * other method casts first, second and third to the types its own role needs, so calling it on an
 * instance built for another role fails with ClassCastException.
 */
package encoding;

import android.content.Context;

import dg.i_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import q7.e_2;

import sa.g_2;
import sa.h_2;
import sa.n_2;

import t7.k_2;
import t7.l_2;
import t7.m_2;

import app.base2.r_2;

// variant selects which role this instance plays; first, second and third hold that role's state
public final class EncodingFactory implements ta.c_2
{
    public final int variant;
    public final Object second;
    public Object third;
    public final Object first;

    public EncodingFactory() {
        variant = 2;
        // second stays the list head and third starts as the tail at that same node, so the first
        // addNullValue links right after the head.
        third = second = new r_2();
        first = "RemoteModel";
    }

    public EncodingFactory(int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public EncodingFactory(i_2 classifierDescriptor, List arguments, EncodingFactory outer) {
        variant = 5;
        this.first = classifierDescriptor;
        this.second = arguments;
        this.third = outer;
    }

    public final l_2 createEncoder(String transportContextKey, q7.b_2 encoding, e_2 transformer) {
        // first holds the supported encodings; an unsupported one fails with a message listing
        // them.
        Set supported = (Set) this.first;
        if (!supported.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.",
                    encoding, supported));
        }
        return new l_2<>((k_2) second, transportContextKey, encoding, transformer, (m_2) third);
    }

    public final void addNullValue(String name) {
        r_2 holder = new r_2();
        ((r_2) third).m = holder;
        third = holder;
        holder.k = null;
        holder.l = name;
    }

    public final byte[] apply(Object o) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            Map encoders;
            z8.i_2 encoderContext = new z8.i_2(stream, encoders = (Map) this.first, (Map) second, (com.google.firebase.encoders.ObjectEncoder) third);
            // Looked up by the exact runtime class, so a subclass without an entry of its own
            // finds no encoder.
            com.google.firebase.encoders.Encoder encoder = (com.google.firebase.encoders.ObjectEncoder) encoders.get(o.getClass());
            if (encoder == null) {
                throw new com.google.firebase.encoders.EncodingException("No encoder for ".concat(String.valueOf(o.getClass())));
            }
            encoder.a(o, encoderContext);
        } catch (IOException e) {}
        return stream.toByteArray();
    }

    @Override
    public final String toString() {
        switch (variant) {
            case 2:
                {
                    StringBuilder builder = new StringBuilder(32);
                    builder.append((String) this.first);
                    builder.append('{');
                    // Starts after the head node, which holds no entry itself.
                    r_2 holder = (r_2) ((r_2) this.second).m;
                    String separator = "";
                    while (holder != null) {
                        Object value = holder.k;
                        builder.append(separator);
                        String name = (String) holder.l;
                        // An entry without a name prints only its value.
                        if (name != null) {
                            builder.append(name);
                            builder.append('=');
                        }
                        if (value != null && value.getClass().isArray()) {
                            // Wrapping the array in an Object[] lets deepToString print nested
                            // arrays too; for an int[] of 1 and 2 it gives [[1, 2]], and cutting
                            // the outer brackets leaves [1, 2].
                            String text = Arrays.deepToString(new Object[]{value});
                            builder.append(text, 1, text.length() - 1);
                        } else {
                            builder.append(value);
                        }
                        holder = (r_2) holder.m;
                        separator = ", ";
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    @Override
    public final Object zza_2() {
        // first and second are providers whose results feed the g_2 constructor; the Context is
        // taken from third.
        Object o = ((ta.c_2) this.first).zza_2();
        sa.e_2 e_ = (sa.e_2) ((ta.c_2) second).zza_2();
        Context context = (Context) ((h_2) third).j.k;
        // A missing Context fails here instead of producing a g_2 without one.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new g_2((n_2) o, e_, context);
    }
}
