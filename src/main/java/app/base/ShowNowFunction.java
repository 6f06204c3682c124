/*
 * Reusable function reference to DialogFragment.showNow(FragmentManager, String), reached through
 * the static singleton. Unlike show, showNow commits the fragment transaction immediately. invoke
 * requires a non-null dialog and manager, allows a null tag and returns Unit.
 */
package app.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowNowFunction extends FunctionReferenceImpl implements Function3 {
    public static final ShowNowFunction instance;

    static {
        ShowNowFunction showNowFunction = new ShowNowFunction();
        instance = showNowFunction;
    }

    public ShowNowFunction() {
        // Arity 3 counts the receiver dialog as the first argument. The descriptor string is the
        // JVM signature of showNow.
        super(3, DialogFragment.class, "showNow", "showNow(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        DialogFragment p0 = (DialogFragment) object;
        FragmentManager p1 = (FragmentManager) object2;
        String p2 = (String) object3;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        p0.showNow(p1, p2);
        return Unit.INSTANCE;
    }
}
