/*
 * Carries a suspended RepaymentProvider.loadBankAccounts call across suspension. invokeSuspend is
 * the resume entry: it saves the delivered value in result, then hands control back to
 * loadBankAccounts with this continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for RepaymentProvider.loadBankAccounts, which is distinct from
 * ParticipantHsaProvider.getBankAccounts.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.RepaymentProvider", f = "RepaymentProvider.kt", l = {61}, m = "bankAccounts")
public final class BankAccountsRepaymentContinuation extends ContinuationImpl {
    public Object result;
    public final RepaymentProvider provider;
    public int label;

    public BankAccountsRepaymentContinuation(RepaymentProvider repaymentProvider, Continuation<? super BankAccountsRepaymentContinuation> completion) {
        super((Continuation) completion);
        this.provider = repaymentProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing Integer.MIN_VALUE sets only the sign bit and leaves the low bits unchanged, so
        // label 0 becomes -2147483648 and label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.provider.loadBankAccounts(null, null, null, this);
    }
}
