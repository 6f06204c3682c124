/*
 * Function callback that reports to its ChangePasswordFragment that MFA is required, through
 * onMfaRequired. The argument must be a Number, and its value is ignored.
 */
package app.auth.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MfaRequiredLambda extends Lambda implements Function1 {
    public final ChangePasswordFragment fragment;

    public MfaRequiredLambda(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.fragment = changePasswordFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.fragment.onMfaRequired();
        return Unit.INSTANCE;
    }
}
