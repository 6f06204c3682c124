/*
 * Reusable function reference to DialogFragment.show(FragmentManager, String), exposed through the
 * static singleton as a three-argument function. invoke casts its arguments to dialog, manager and
 * tag, requires the first two to be non-null, calls show and returns Unit. The tag may be null.
 */
package app.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowFunction extends FunctionReferenceImpl implements Function3 {
    public static final ShowFunction instance;

    static {
        ShowFunction showFunction = new ShowFunction();
        instance = showFunction;
    }

    public ShowFunction() {
        // Arity 3 counts the receiver dialog as the first argument. The descriptor string is the
        // JVM signature of show.
        super(3, DialogFragment.class, "show", "show(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        DialogFragment p0 = (DialogFragment) object;
        FragmentManager p1 = (FragmentManager) object2;
        String p2 = (String) object3;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        p0.show(p1, p2);
        return Unit.INSTANCE;
    }
}
