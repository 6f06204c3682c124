/*
 * Turns a SourceSelector into a MetricsRecorder, wiring in a TransportFactory for that selector
 * and the selector's name.
 */
package app.collections;

import android.content.Context;

public final class MetricsInstanceFactory extends o7.i_2 {
    @Override
    public final Object a(final Object hook) {
        final SourceSelector source = (SourceSelector) hook;
        final Object hook2 = MetricsRecorder.defaultKey;
        // c() is called twice: the TransportFactory's Context comes from the second result, while
        // the recorder's Context and ld.k_2 come from the first.
        final ld.g_2 instance = ld.g_2.c();
        final ld.g_2 instance2 = ld.g_2.c();
        final Context hook3 = instance2.b();
        final TransportFactory hook4 = new TransportFactory(hook3, source);
        final String name = source.name();
        final Context context = instance.b();
        final ld.k_2 hook5 = instance.a(ld.k_2.class);
        return new MetricsRecorder(context, hook5, hook4, name);
    }
}
