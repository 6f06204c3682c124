/*
 * Carries a suspended EmployeeProvider.deleteDirectDeposit call, together with several public
 * fields for values that must survive suspension. invokeSuspend stores the resumed value and calls
 * deleteDirectDeposit again with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.EmployeeProvider", f = "EmployeeProvider.kt", l = {223, 227}, m = "deleteDirectDeposit")
public final class DeleteDirectDepositContinuation extends ContinuationImpl {
    // These public, mutable fields stay with the continuation, so values set in them are still
    // there after each resumption.
    public Object savedObject;
    public String accountNumber;
    public String accountType;
    public String employeeId;
    public String routingNumber;
    public boolean confirmed;
    public Object result;
    public final EmployeeProvider provider;
    public int label;

    public DeleteDirectDepositContinuation(EmployeeProvider employeeProvider, Continuation<? super DeleteDirectDepositContinuation> completion) {
        super((Continuation) completion);
        this.provider = employeeProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.provider.deleteDirectDeposit(null, null, null, null, this);
    }
}
