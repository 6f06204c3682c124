package app.auth.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * The int argument is unboxed but ignored; each call reports that the submit completed.
 */
public final class SubmitCompletedLambdaThird extends Lambda implements Function1 {
    public final ChangePasswordFragment fragment;

    public SubmitCompletedLambdaThird(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.fragment = changePasswordFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.fragment.onSubmitCompleted();
        return Unit.INSTANCE;
    }
}
