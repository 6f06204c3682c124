package app.prescription.viewmodel;

import app.provider.ParticipantProvider;

import app.viewmodel.BaseViewModel;
import app.viewmodel.UserAwareLoadableRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds information about prescription savings.
 */
public final class SavingsViewModel extends BaseViewModel {

    /** Access to participant data */
    public final ParticipantProvider participantProvider;

    /** Information about prescription savings */
    public final UserAwareLoadableRequest<SavingsModel> savings;

    /** The same savings request, as the click handlers name it. */
    public final UserAwareLoadableRequest<SavingsModel> savingsState;

    /**
     * The savings state starts empty and is filled by later loads with the participant provider.
     */
    public SavingsViewModel(ParticipantProvider participantProvider) {
        Intrinsics.checkNotNullParameter(participantProvider, "participantProvider");
        this.participantProvider = participantProvider;
        this.savings = createState();
        this.savingsState = this.savings;
    }
}
