package app.viewmodel;

import androidx.databinding.q_2;
import mf.Function0;
import nf.Lambda;

/**
 * Both suppliers go through getService() only when they run, not during construction.
 */
public final class EmployeeViewModel extends BaseViewModel {
    public final bf.l_2 employeeFirstName;
    public final q_2<Object> observableState;
    public final bf.l_2 userInfo;

    public EmployeeViewModel() {
        final class EmployeeFirstNameSupplier extends Lambda implements Function0 {
            @Override
            public Object o() {
                // This reads the user info again each time it runs, so it reflects whatever the
                // service holds at that moment.
                return EmployeeViewModel.this.getService().getUserInfo().getEmployeeFirstName();
            }

            public EmployeeFirstNameSupplier() {
                super(0);
            }
        }
        this.employeeFirstName = new bf.l_2<>(new EmployeeFirstNameSupplier());
        final class UserInfoSupplier extends Lambda implements Function0 {
            @Override
            public Object o() {
                return EmployeeViewModel.this.getService().getUserInfo();
            }

            public UserInfoSupplier() {
                super(0);
            }
        }
        this.userInfo = new bf.l_2<>(new UserInfoSupplier());
        this.observableState = new q_2<>();
    }
}
