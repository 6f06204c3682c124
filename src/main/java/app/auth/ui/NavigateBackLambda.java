/*
 * Function callback that calls onNavigateBack on the held ChallengeFragment. Its argument is cast
 * to Number only, and a non-Number throws ClassCastException.
 */
package app.auth.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateBackLambda extends Lambda implements Function1 {
    public final ChallengeFragment fragment;

    public NavigateBackLambda(ChallengeFragment challengeFragment) {
        super(1);
        this.fragment = challengeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.fragment.onNavigateBack();
        return Unit.INSTANCE;
    }
}
