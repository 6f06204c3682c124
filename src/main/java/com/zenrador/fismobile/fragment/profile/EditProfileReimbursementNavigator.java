/*
 * A single-shot coroutine body for the edit-profile fragment. When its flag is set, it requests a
 * 2FA update for the reimbursement-editing graph. invoke creates a fresh instance through create
 * and runs invokeSuspend once with Unit. The body has no suspension points and completes in that
 * call.
 */
package com.zenrador.fismobile.fragment.profile;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.profile.coroutines.TwoFaViewModel;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.profile.EditProfileFragment$onCreate$1$1", f = "EditProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class EditProfileReimbursementNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of the view model that is asked for the update. It is copied unchanged into each new
    // instance.
    public final EditProfileFragment fragment;
    // When false, the coroutine completes with no request at all.
    public final boolean shouldRequestUpdate;

    public EditProfileReimbursementNavigator(boolean shouldRequestUpdate, EditProfileFragment editProfileFragment, Continuation<? super EditProfileReimbursementNavigator> completion) {
        super(2, (Continuation) completion);
        this.shouldRequestUpdate = shouldRequestUpdate;
        this.fragment = editProfileFragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every launch works on a new copy that carries the same flag and fragment. No state from
        // an earlier run is reused.
        return ((EditProfileReimbursementNavigator) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value parameter plays no part here. Only the completion changes between copies.
        return (Continuation<Unit>) (Continuation) new EditProfileReimbursementNavigator(this.shouldRequestUpdate, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown here, so no update is requested after a failed
        // resume.
        ResultKt.throwOnFailure(result);
        if (this.shouldRequestUpdate) {
            ((TwoFaViewModel) this.fragment.getPaymentViewModelLazy().getValue()).request2faUpdate(com.tds.fismobile.R.id.edit_profile_reimbursement_graph);
        }
        return Unit.INSTANCE;
    }
}
