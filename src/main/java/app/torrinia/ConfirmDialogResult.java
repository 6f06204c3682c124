/*
 * One-argument callback that ZenviLioActionListener builds for its no-prescriptions confirmation
 * dialog: it reads the pressed button index as a Number, finishes the fragment's onboarding step
 * only for index 0, and returns Unit in every case.
 */
package app.torrinia;

import kotlin.Unit;

import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ConfirmDialogResult extends Lambda implements Function1
{
    public final ZenviLioFragment fragment;

    public ConfirmDialogResult(final ZenviLioFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        // Index 0 is the confirming button
        if (((Number) o).intValue() == 0) {
            final int defaultPosition = ZenviLioFragment.DEFAULT_POSITION;
            fragment.finishOnboardingStep();
        }
        return Unit.INSTANCE;
    }
}
