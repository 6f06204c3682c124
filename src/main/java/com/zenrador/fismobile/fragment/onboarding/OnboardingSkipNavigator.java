package com.zenrador.fismobile.fragment.onboarding;

import app.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Runs with no arguments and only hides the loading dialog of the activity given as receiver.
 */
public final class OnboardingSkipNavigator extends FunctionReferenceImpl implements Function0 {
    protected OnboardingSkipNavigator(BaseActivity baseActivity) {
        super(0, baseActivity, BaseActivity.class, "dismissLoadingDialog", "dismissLoadingDialog()V", 0);
    }

    @Override
    public final Object invoke() {
        ((BaseActivity) this.receiver).dismissLoadingDialog();
        return Unit.INSTANCE;
    }
}
