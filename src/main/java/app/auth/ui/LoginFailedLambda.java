/*
 * Function callback that tells its ChallengeFragment the login failed by calling onLoginFailed.
 * The argument must be a Number, and its value is not used.
 */
package app.auth.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LoginFailedLambda extends Lambda implements Function1 {
    public final ChallengeFragment fragment;

    public LoginFailedLambda(ChallengeFragment challengeFragment) {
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
