/*
 * Resumption state for ViewBeneficiariesViewModel.fetchPrimaryBeneficiaries: the delivered value
 * and a step label live here, and invokeSuspend re-enters that method passing this object instead
 * of fresh arguments.
 */
package app.viewmodel.account;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.account.ViewBeneficiariesViewModel", f = "ViewBeneficiariesViewModel.kt", l = {218}, m = "getPrimaryBeneficiaries")
public final class GetPrimaryBeneficiariesContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ViewBeneficiariesViewModel viewModel;

    public GetPrimaryBeneficiariesContinuation(ViewBeneficiariesViewModel viewModel, Continuation<? super GetPrimaryBeneficiariesContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label with the sign bit before re-entering the method.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchPrimaryBeneficiaries(null, null, this);
    }
}
