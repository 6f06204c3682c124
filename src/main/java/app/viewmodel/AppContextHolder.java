/*
 * Pairs a non-null Android Context with a ConsumableLiveData of strings created empty here. A null
 * context fails the constructor check before any field is set.
 */
package app.viewmodel;

import android.content.Context;

import app.forms.ConsumableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class AppContextHolder {
    public final Context context;
    public final ConsumableLiveData<String> events;

    public AppContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.events = new ConsumableLiveData<>();
    }
}
