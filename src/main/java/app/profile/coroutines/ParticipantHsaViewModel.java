/*
 * Holds the HSA provider and the unit-valued hsaSignal observable. deleteExternalAccount passes
 * this view model and the account key to ExternalAccountRequestsKt, which carries out the deletion
 * using this instance.
 */
package app.profile.coroutines;

import app.provider.ParticipantHsaProvider;
import app.viewmodel.BaseViewModel;
import app.viewmodel.ParameterizedObservable;

public final class ParticipantHsaViewModel extends BaseViewModel {

    public final ParticipantHsaProvider participantHsaProvider;

    public final ParameterizedObservable<kotlin.Unit> hsaSignal;

    public ParticipantHsaViewModel(ParticipantHsaProvider participantHsaProvider) {
        super();
        this.participantHsaProvider = participantHsaProvider;
        // Created in the constructor, so it exists before any deletion can run.
        hsaSignal = createObservable();
    }

    /** Deletes the HSA contribution bank account with the given key; hsaSignal reports the result. */
    public final void deleteExternalAccount(int accountKey) {
        ExternalAccountRequestsKt.deleteExternalAccount(this, accountKey);
    }
}
