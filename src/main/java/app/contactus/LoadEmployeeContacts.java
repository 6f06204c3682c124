/*
 * Java form of a three-argument suspend lambda. Given the signed-in user, it asks the view model's
 * employee provider for the employer contact by the user's TPA, employer and employee ids.
 */
package app.contactus;

import com.zenrador.fismobile.repository.model.contactus.EmployeeContact;
import com.zenrador.fismobile.repository.model.user.UserInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the employer contact of the current user for the contact view model.
 */
public final class LoadEmployeeContacts implements Function3<UserInfo, CoroutineScope, Continuation<? super EmployeeContact>, Object> {
    public final EmployeeContactViewModel viewModel;

    public LoadEmployeeContacts(EmployeeContactViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(UserInfo user, CoroutineScope scope, Continuation<? super EmployeeContact> continuation) {
        // The continuation is handed straight through, so this returns either the contact or the
        // coroutine suspended marker; in the second case the caller resumes with the contact
        // later.
        return viewModel.employeeProvider.employeeContact(user.getTpaId(), user.getEmployerId(), user.getEmployeeId(), continuation);
    }
}
