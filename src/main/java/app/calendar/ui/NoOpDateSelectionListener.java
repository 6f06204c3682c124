/*
 * Its behaviour matches EmptyDateSelectionListener: a shared INSTANCE, a non-null LocalDate check
 * and a Unit result with no effect.
 */
package app.calendar.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Date-selection listener that ignores the selected date.
 */
public final class NoOpDateSelectionListener extends Lambda<Unit> implements Function1<Object, Unit>
{
    public static final NoOpDateSelectionListener INSTANCE = new NoOpDateSelectionListener();

    public NoOpDateSelectionListener()
    {
        super(1);
    }

    @Override
    public final Unit invoke(Object p1)
    {
        // Any other type throws ClassCastException, and null fails the check below.
        org.threeten.bp.LocalDate date = (org.threeten.bp.LocalDate)p1;
        Intrinsics.checkNotNullParameter(date, "it");
        return Unit.INSTANCE;
    }
}
