/*
 * Holds a live HsaAdvanceState, starting with the flag set and no account.
 */
package app.viewmodel.account;

import androidx.lifecycle.ViewModel;

import app.forms.ObservableLiveData;

public final class HsaAdvanceViewModel extends ViewModel {
    public final ObservableLiveData<HsaAdvanceState> state = new ObservableLiveData<>(new HsaAdvanceState(0));
}
