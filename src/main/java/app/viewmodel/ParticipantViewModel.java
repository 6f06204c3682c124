package app.viewmodel;

import app.provider.ParticipantProvider;
import nf.Intrinsics;

/**
 * participants is built in the constructor, so the service is resolved when this view model is
 * created.
 */
public final class ParticipantViewModel extends BaseViewModel {
    public final ParticipantProvider participantProvider;
    public final ParameterizedObservable<bf.q_2> participants;

    public ParticipantViewModel(ParticipantProvider participantProvider) {
        Intrinsics.f(participantProvider, "participantProvider");
        this.participantProvider = participantProvider;
        this.participants = createProvider();
    }
}
