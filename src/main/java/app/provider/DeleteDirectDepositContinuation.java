package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for EmployeeProvider.deleteDirectDeposit; the annotation lists two lines, so
 * the method has two resume points.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.EmployeeProvider", f = "EmployeeProvider.kt", l = {223, 227}, m = "deleteDirectDeposit")
public final class DeleteDirectDepositContinuation extends c_2 {
    // These fields hold the account details, the confirmation flag and one object between the two
    // resume points.
    public Object savedObject;
    public String accountNumber;
    public String accountType;
    public String employeeId;
    public String routingNumber;
    public boolean confirmed;
    public Object result;
    public final EmployeeProvider provider;
    public int label;

    public DeleteDirectDepositContinuation(EmployeeProvider employeeProvider, d_2<? super DeleteDirectDepositContinuation> completion) {
        super((d_2) completion);
        this.provider = employeeProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Four null arguments are passed before this object; the saved fields are not passed in
        // the call.
        return this.provider.deleteDirectDeposit(null, null, null, null, this);
    }
}
