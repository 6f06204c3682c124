package app.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Has no fields or behaviour beyond those of ViewModel.
 */
public final class StubViewModel extends ViewModel {
}
