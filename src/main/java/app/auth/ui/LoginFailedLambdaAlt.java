/*
 * Function callback that calls onLoginFailed on the held ChallengeFragment. It casts the argument
 * to Number and then discards it, returning Unit.
 */
package app.auth.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LoginFailedLambdaAlt extends Lambda implements Function1 {
    public final ChallengeFragment fragment;

    public LoginFailedLambdaAlt(ChallengeFragment challengeFragment) {
        super(1);
        this.fragment = challengeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.fragment.onLoginFailed();
        return Unit.INSTANCE;
    }
}
