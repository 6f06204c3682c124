/*
 * Function callback for a ChangePasswordFragment that cancels, with a null cause, the scope
 * ViewModelScopes.scopeOf gives for that fragment. Its argument is cast to Number, and that value
 * goes unused.
 */
package app.auth.ui;

import app.collections.ViewModelScopes;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CancelLambdaAlt extends Lambda implements Function1 {
    public final ChangePasswordFragment fragment;

    public CancelLambdaAlt(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.fragment = changePasswordFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        ViewModelScopes.scopeOf(this.fragment).cancel(null);
        return Unit.INSTANCE;
    }
}
