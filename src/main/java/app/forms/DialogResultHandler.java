/*
 * Callback that closes the dialog with the stored tag in the stored activity when it receives
 * result code 1, and does nothing for any other code.
 */
package app.forms;

import app.base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import app.util2.DialogUtils;

public final class DialogResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<java.lang.Object, kotlin.Unit> {
    @NotNull
    public final BaseActivity<?> navigator;
    @NotNull
    public final java.lang.String tag;
    
    @Override()
    public kotlin.Unit invoke(java.lang.Object p1) {
        // The argument must be a Number; any other type throws a ClassCastException, and null
        // throws a NullPointerException.
        if (((Number) p1).intValue() == 1) {
            DialogUtils.dismissByTag(navigator, tag);
        }
        return Unit.INSTANCE;
    }
    
    public DialogResultHandler(@NotNull
    BaseActivity<?> navigator, @NotNull
    java.lang.String tag) {
        super(1);
        this.navigator = navigator;
        this.tag = tag;
    }
}
