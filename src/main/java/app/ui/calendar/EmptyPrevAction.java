/*
 * A callback with no arguments that does nothing and returns Unit; the single shared INSTANCE is
 * BaseCalendarAdapter's default onPrevClick.
 */
package app.ui.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyPrevAction extends Lambda implements Function0 {
    public static final EmptyPrevAction INSTANCE = new EmptyPrevAction();

    public EmptyPrevAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
