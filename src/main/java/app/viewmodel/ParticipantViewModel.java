package app.viewmodel;

import app.provider.ParticipantProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * participants is built in the constructor, so the service is resolved when this view model is
 * created.
 */
public final class ParticipantViewModel extends BaseViewModel {
    public final ParticipantProvider participantProvider;
    public final ParameterizedObservable<kotlin.Unit> participants;

    public ParticipantViewModel(ParticipantProvider participantProvider) {
        Intrinsics.checkNotNullParameter(participantProvider, "participantProvider");
        this.participantProvider = participantProvider;
        this.participants = createProvider();
    }

    /**
     * Switches location tracking on for the participant when asked to and not yet on; switching
     * off sends nothing.
     */
    public final void setTracking(boolean enabled) {
        participants.loadInScopeWithUser(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                new LocationTrackingUpdateContinuation(enabled, this));
    }

    /** Same as setTracking, under the name the location screen uses. */
    public final void updateLocationTracking(boolean enabled) {
        setTracking(enabled);
    }
}
