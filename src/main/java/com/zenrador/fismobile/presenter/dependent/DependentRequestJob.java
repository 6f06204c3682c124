/*
 * Wraps DependentPresenter.fetchDependentDetails as a two-argument function taking the user and a
 * continuation. A caller can then run the fetch for a fixed dependent id once the current user is
 * known.
 */
package com.zenrador.fismobile.presenter.dependent;

import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.zenrador.fismobile.repository.model.user.UserInfo;

import dependent.DependentPresenter;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Reloads the details of one dependent with the current user, as DependentPresenter.fetchDependentDetails.
 */
public final class DependentRequestJob implements Function2<UserInfo, Continuation<? super DependentDetails>, Object> {
    /**
     * Both are fixed at construction; each invoke fetches the same dependent.
     */
    public final DependentPresenter viewModel;
    public final String dependentId;

    public DependentRequestJob(DependentPresenter viewModel, String dependentId, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.dependentId = dependentId;
    }

    @Override
    public Object invoke(UserInfo user, Continuation<? super DependentDetails> continuation) {
        // The continuation is handed straight on, so whatever fetchDependentDetails returns, its
        // result or the suspension marker, is returned as is.
        return viewModel.fetchDependentDetails(user, dependentId, continuation);
    }
}
