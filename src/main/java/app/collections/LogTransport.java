package app.collections;

import android.content.Context;

import app.base2.LogEventBuilder;
import app.util2.TransportFactoryA;
import app.util2.TransportFactoryB;
import com.google.firebase.crashlytics.internal.common.a0_2;
import encoding.EncodingFactory;
import events.LogEventWrapper;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import settings.SettingsBuilder;

// Concrete `LogSink` wiring: selects a transport (protobuf-lite vs JSON), encodes event payload to bytes, sends.
public final class LogTransport implements LogSink {
    // Consulted per event to pick the transport and the encoding.
    public final SourceSelector sourceSelector;
    /**
     * Null when the destination lacks "json" support, and log() then drops source-0 events. This
     * field is not final.
     */
    public hb.r_2 primaryTransport;
    public final hb.r_2 fallbackTransport;

    public LogTransport(final Context hook1, final SourceSelector hook2) {
        sourceSelector = hook2;
        final r7.a_2 policy = r7.a_2.e;
        t7.n_2.b(hook1);
        final EncodingFactory hook3 = t7.n_2.a().c(policy);
        // The primary transport exists only when the destination supports "json".
        if (r7.a_2.d.contains(new q7.b_2("json"))) {
            primaryTransport = new hb.r_2<>(new TransportFactoryA(hook3, 2));
        }
        // Always created, so events from a non-zero source always have a transport.
        fallbackTransport = new hb.r_2<>(new TransportFactoryB(hook3, 2));
    }

    // Encodes the event as JSON (source 0) or protobuf (any other source) and wraps the bytes with VERY_LOW priority.
    public static q7.a_2 encodeLog(SourceSelector sourceSelector, final LogEventWrapper logEventBuilder) {
        // Read once here and used for both the flag and the branch, so within one call they cannot
        // disagree.
        final int hook = sourceSelector.sourceId();
        // True only for source 0.
        ((SettingsBuilder) logEventBuilder.settingsBuilder).offlineAccessEnabled = 1 == (hook ^ 1);
        // crashReportingEnabled is always false at encode time.
        ((SettingsBuilder) logEventBuilder.settingsBuilder).crashReportingEnabled = false;
        ((LogEventBuilder) logEventBuilder.logEventBuilder).settings = new SettingsSnapshot((SettingsBuilder) logEventBuilder.settingsBuilder);
        LogStartup.initialize();
        final a0_2 configurator = a0_2.f;
        byte[] encoded1;
        // Branch on getter index: 0 → JSON, != 0 → protobuf-lite blob.
        if (hook != 0) {
            final LogEventBuilder builder = (LogEventBuilder) logEventBuilder.logEventBuilder; // the actual log event
            final LogEventAdapter encoded = new LogEventAdapter(builder);
            // Protobuf-lite encoder over this adapter.
            final ProfileForm hook3 = new ProfileForm();
            configurator.b(hook3);
            // The encoder maps are copied into new HashMaps, so later changes to hook3's maps do
            // not affect this factory.
            final EncodingFactory charSequenceEncoding = new EncodingFactory(3, new HashMap(hook3.objectEncoders), new HashMap(hook3.valueEncoders), hook3.fallbackEncoder);
            encoded1 = charSequenceEncoding.encode(encoded);
        }
        else {
            final LogEventBuilder hook4 = (LogEventBuilder) logEventBuilder.logEventBuilder;
            final LogEventAdapter hook5 = new LogEventAdapter(hook4);
            final tc.e_2 config = new tc.e_2();
            configurator.b(config);
            // Must be set before the encoder below is constructed, because its constructor takes
            // config.d as the fifth argument.
            config.d = true;
            final StringWriter out = new StringWriter();
            try {
                final tc.f_2 encoder = new tc.f_2(out, config.a, config.b, config.c, config.d);
                encoder.i(hook5);
                encoder.k();
                encoder.b.flush();
            }
            catch (final IOException ex) { } // eat the IOException - StringWriter can't realistically throw it
            final String body = out.toString();
            byte[] encoded2;
            try {
                // UTF-8 is a charset every Java platform must support, so this catch is not
                // expected to run.
                encoded2 = body.getBytes("utf-8");
            }
            catch (final UnsupportedEncodingException hook6) {
                throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", (Throwable) hook6);
            }
            // Both branches use the same priority and differ only in the bytes.
            return new q7.a_2<>(encoded2, q7.d_2.VERY_LOW);
        }
        return new q7.a_2<>(encoded1, q7.d_2.VERY_LOW);
    }

    // Reads the source discriminator and routes: source 0 goes to the primary transport (dropped when it is absent),
    // any other source to the fallback transport.
    @Override
    public void log(final LogEventWrapper logEventBuilder) {
        final SourceSelector sourceSelector = this.sourceSelector;
        final int hook = sourceSelector.sourceId();
        hb.r_2 transport;
        // encodeLog calls sourceId() again, so the selector must return the same value on both
        // calls for routing and encoding to match.
        if (hook == 0) {
            transport = primaryTransport;
            if (transport == null) {
                return;
            }
        }
        else {
            transport = fallbackTransport;
        }
        ((q7.f_2) transport.get()).a(encodeLog(sourceSelector, logEventBuilder));
    }
}
