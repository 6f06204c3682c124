package com.zenrador.fismobile.fragment.onboarding;

import app.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Runs with no arguments and only hides the loading dialog; the receiver in k is cast to
 * BaseActivity, so it must hold one.
 */
public final class OnboardingSkipNavigator extends FunctionReferenceImpl implements Function0 {
    protected OnboardingSkipNavigator() {
        super(0, (Class) null, (String) null, (String) null, 0);
    }

    @Override
    public final Object invoke() {
        ((BaseActivity) this.receiver).dismissLoadingDialog();
        return Unit.INSTANCE;
    }
}
