/*
 * Function callback for a ChangePasswordFragment that cancels, with a null cause, the scope
 * ViewModelScopes.scopeOf returns for that fragment. The argument must be a Number, but its value
 * is ignored.
 */
package app.auth.ui;

import app.collections.ViewModelScopes;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CancelLambda extends Lambda implements Function1 {
    public final ChangePasswordFragment fragment;

    public CancelLambda(ChangePasswordFragment changePasswordFragment) {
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
