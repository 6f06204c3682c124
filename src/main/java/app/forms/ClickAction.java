/*
 * Click listener that hands its stored string to a callback, with kind deciding how a missing
 * callback is treated.
 */
package app.forms;

import android.view.View;

import quanotix.PhonesAdapter;

public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onClick;
    public final String value;

    public ClickAction(String str, int i, kotlin.jvm.functions.Function1 callback) {
        this.kind = i;
        this.onClick = callback;
        this.value = str;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        kotlin.jvm.functions.Function1 callback = this.onClick;
        String str = this.value;
        // Kind 0 requires a non-null value and silently skips the call when the callback is null;
        // any other kind requires a non-null callback and throws without one.
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$value");
                if (callback != null) {
                    callback.invoke(str);
                    return;
                }
                return;
            default:
                int viewType = PhonesAdapter.PhoneViewHolder.viewType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$onClick");
                callback.invoke(str);
                return;
        }
    }
}
