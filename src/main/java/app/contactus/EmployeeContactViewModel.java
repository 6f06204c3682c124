/*
 * Holds the employee contact list for one screen. The constructor starts LoadEmployeeContacts
 * through employeeContacts.loadInScopeWithUser in the view model's coroutine scope, so loading
 * begins as soon as the instance exists.
 */
package app.contactus;

import androidx.lifecycle.ViewModelKt;
import app.provider.EmployeeProvider;
import app.viewmodel.BaseViewModel;
import app.viewmodel.UserAwareLoadableRequest;

import com.zenrador.fismobile.repository.model.contactus.EmployeeContact;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EmployeeContactViewModel extends BaseViewModel {
    public final EmployeeProvider employeeProvider;
    public final UserAwareLoadableRequest<EmployeeContact> employeeContacts = createState();

    public EmployeeContactViewModel(@NotNull EmployeeProvider employeeProvider) {
        super();
        Intrinsics.checkNotNullParameter(employeeProvider, "employeeProvider");
        this.employeeProvider = employeeProvider;
        // This must stay after employeeProvider is assigned, because the load receives this view
        // model and can reach the provider through it.
        this.employeeContacts.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), new LoadEmployeeContacts(this, null));
    }

}
