/*
 * A shared do-nothing date callback. INSTANCE checks that its argument is a non-null LocalDate and
 * returns Unit, with no other effect.
 */
package app.calendar.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyDateSelectionListener extends Lambda<Unit> implements Function1<Object, Unit>
{
    public static final EmptyDateSelectionListener INSTANCE = new EmptyDateSelectionListener();

    public EmptyDateSelectionListener()
    {
        super(1);
    }

    @Override
    public final Unit invoke(Object p1)
    {
        // Any other type throws ClassCastException, and null throws at the check.
        org.threeten.bp.LocalDate date = (org.threeten.bp.LocalDate)p1;
        Intrinsics.checkNotNullParameter(date, "it");
        return Unit.INSTANCE;
    }
}
