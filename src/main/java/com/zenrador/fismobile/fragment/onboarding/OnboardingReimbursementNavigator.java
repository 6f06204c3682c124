/*
 * A one-shot coroutine body that asks the onboarding fragment's two-factor view model to request a
 * 2FA update for the reimbursement-editing graph, but only when its flag is set. invoke builds a
 * fresh copy through create and then runs invokeSuspend once with Unit. The body never suspends,
 * so it finishes in a single call.
 */
package com.zenrador.fismobile.fragment.onboarding;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.profile.coroutines.TwoFaViewModel;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.onboarding.OnboardingReimbursementFragment$onCreate$1$1", f = "OnboardingReimbursementFragment.kt", l = {}, m = "invokeSuspend")
public final class OnboardingReimbursementNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    // The fragment whose two-factor view model receives the request. It is carried unchanged into
    // every copy made by create.
    public final OnboardingReimbursementFragment fragment;
    // Decides whether the 2FA update is requested at all. When it is false, the coroutine finishes
    // without any effect.
    public final boolean shouldRequestUpdate;

    public OnboardingReimbursementNavigator(boolean shouldRequestUpdate, OnboardingReimbursementFragment fragment, Continuation<? super OnboardingReimbursementNavigator> completion) {
        super(2, (Continuation) completion);
        this.shouldRequestUpdate = shouldRequestUpdate;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs on a new instance built from the same flag and fragment. Repeated
        // launches therefore share no coroutine state.
        return ((OnboardingReimbursementNavigator) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The incoming value is ignored. Only the completion continuation is new; the flag and
        // fragment are copied from this instance.
        return (Continuation<Unit>) (Continuation) new OnboardingReimbursementNavigator(this.shouldRequestUpdate, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the exception is rethrown here, before any
        // request is made.
        ResultKt.throwOnFailure(result);
        if (this.shouldRequestUpdate) {
            ((TwoFaViewModel) this.fragment.getTwoFaViewModel()).request2faUpdate(com.tds.fismobile.R.id.edit_profile_reimbursement_graph);
        }
        return Unit.INSTANCE;
    }
}
