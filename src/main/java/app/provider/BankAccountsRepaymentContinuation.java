package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for RepaymentProvider.bankAccounts, which is distinct from
 * ParticipantHsaProvider.getBankAccounts.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.RepaymentProvider", f = "RepaymentProvider.kt", l = {61}, m = "bankAccounts")
public final class BankAccountsRepaymentContinuation extends c_2 {
    public Object result;
    public final RepaymentProvider provider;
    public int label;

    public BankAccountsRepaymentContinuation(RepaymentProvider repaymentProvider, d_2<? super BankAccountsRepaymentContinuation> completion) {
        super((d_2) completion);
        this.provider = repaymentProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes.
        this.label |= Integer.MIN_VALUE;
        return this.provider.bankAccounts(null, null, null, this);
    }
}
