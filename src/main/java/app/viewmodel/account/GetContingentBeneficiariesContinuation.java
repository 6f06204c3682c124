/*
 * Continuation for ViewBeneficiariesViewModel.fetchContingentBeneficiaries: it keeps the value
 * delivered on resumption plus a step label, and resuming calls that method again with null
 * arguments and this object.
 */
package app.viewmodel.account;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.account.ViewBeneficiariesViewModel", f = "ViewBeneficiariesViewModel.kt", l = {233}, m = "getContigentBeneficiaries")
public final class GetContingentBeneficiariesContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ViewBeneficiariesViewModel viewModel;

    public GetContingentBeneficiariesContinuation(ViewBeneficiariesViewModel viewModel, Continuation<? super GetContingentBeneficiariesContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before re-entry, while the resumed value stays in result.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchContingentBeneficiaries(null, null, this);
    }
}
