/*
 * Coroutine body run with a refresh result for the withdrawal-account screen: if the result is
 * true it opens the edit-account screen, otherwise it does nothing. It never suspends, so the
 * whole body runs in one invokeSuspend call and returns Unit. create copies the flag and fragment
 * into a fresh instance for each start, and invoke chains create and invokeSuspend with Unit as
 * the initial result.
 */
package com.zenrador.fismobile.fragment.billpay;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.billpay.WithdrawalAccountFragment$onCreate$1$1", f = "WithdrawalAccountFragment.kt", l = {}, m = "invokeSuspend")
public final class WithdrawalAccountRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Decides whether navigation happens; it is fixed for each instance.
    public final boolean refreshed;
    public final WithdrawalAccountFragment fragment;

    public WithdrawalAccountRefreshCoroutine(boolean z, WithdrawalAccountFragment withdrawalAccountFragment, Continuation<? super WithdrawalAccountRefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.refreshed = z;
        this.fragment = withdrawalAccountFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WithdrawalAccountRefreshCoroutine(this.refreshed, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WithdrawalAccountRefreshCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any navigation.
        ResultKt.throwOnFailure(obj);
        if (this.refreshed) {
            int requestId = WithdrawalAccountFragment.REQUEST_ID;
            this.fragment.navigateToEditAccount();
        }
        return Unit.INSTANCE;
    }
}
