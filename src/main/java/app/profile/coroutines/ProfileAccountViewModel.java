/*
 * Wraps one FormViewModel that form.FormViewModel.Factory.create builds from the given profile
 * user and a true flag, and keeps it for the lifetime of this ViewModel.
 */
package app.profile.coroutines;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import withdrawal.FormViewModel;

public final class ProfileAccountViewModel extends androidx.lifecycle.ViewModel {

    public final FormViewModel accountViewModel;

    public ProfileAccountViewModel(ProfileUser user) {
        super();
        accountViewModel = form.FormViewModel.Factory.create(user, true);
    }
}
