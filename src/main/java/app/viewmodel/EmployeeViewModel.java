/*
 * Exposes employee data from the shared ParametersProvider to views. The first name and the user
 * info are each read on first access and cached. A separate observable field serves as a refresh
 * trigger.
 */
package app.viewmodel;

import androidx.databinding.ObservableField;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmployeeViewModel extends BaseViewModel {
    /**
     * Computed once, on the first getValue, so later changes to the provider's user info are not
     * seen through it.
     */
    public final kotlin.Lazy employeeFirstName;
    public final ObservableField<Object> observableState;
    public final kotlin.Lazy userInfo;

    public EmployeeViewModel() {
        final class EmployeeFirstNameSupplier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // getService is itself lazy, so the first read here can also resolve the provider
                // through Koin.
                return EmployeeViewModel.this.getService().getUserInfo().getEmployeeFirstName();
            }

            public EmployeeFirstNameSupplier() {
                super(0);
            }
        }
        this.employeeFirstName = kotlin.LazyKt.lazy(new EmployeeFirstNameSupplier());
        final class UserInfoSupplier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return EmployeeViewModel.this.getService().getUserInfo();
            }

            public UserInfoSupplier() {
                super(0);
            }
        }
        this.userInfo = kotlin.LazyKt.lazy(new UserInfoSupplier());
        this.observableState = new ObservableField<>();
    }

    /** Notified when the home screen is chosen again, so its observers reload the employee data. */
    public final ObservableField<Object> getRefreshTrigger() {
        return observableState;
    }
}
