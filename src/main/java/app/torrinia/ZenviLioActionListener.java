/*
 * Handles three clicks on the onboarding medicine cabinet screen, chosen by id, all working
 * through the fragment's view model. Id 0 finishes the onboarding step, but first asks for
 * confirmation when the participant has prescriptions while noPrescriptionsChecked is true. Id 1
 * opens pharmacy search in EDIT or ADD mode, and any other id logs the savings card event and
 * opens that screen. The confirmation answer returns through ConfirmDialogResult, which calls
 * finishOnboardingStep itself.
 */
package app.torrinia;

import android.view.View;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.base.BaseActivity;
import app.dialog.AlertDialogFragment;
import app.forms.UiExtensionsKt;

import kotlin.collections.EmptyList;

import com.zenrador.fismobile.fragment.zenvilio.CreationMode;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy;
import com.tds.fismobile.R;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ZenviLioActionListener implements View.OnClickListener
{
    public final int id;
    public final ZenviLioFragment fragment;

    public ZenviLioActionListener(final ZenviLioFragment fragment, final int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view)
    {
        int id = this.id;
        // Serves only as the null fallback for the pharmacy lookup in case 1; it is never
        // assigned.
        Pharmacy pharmacy = null;
        ZenviLioFragment zenviLioFragment = this.fragment;
        switch (id) {
            case 0: {
                final int defaultPosition = ZenviLioFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(zenviLioFragment, "this$0");
                DrugParticipant participant = zenviLioFragment.getViewModel().participant.get();
                // With no participant loaded, the click does nothing.
                if (participant != null) {
                    boolean noPrescriptionsChecked = zenviLioFragment.getViewModel().noPrescriptionsChecked.get();
                    List<Prescription> prescriptions = participant.getPrescriptions();
                    // A null prescription list counts as empty. For example, two prescriptions
                    // with noPrescriptionsChecked true show the dialog, while zero prescriptions,
                    // or the flag false, finish the step at once.
                    if (!((Collection) (prescriptions == null ? EmptyList.INSTANCE : prescriptions)).isEmpty() && noPrescriptionsChecked) {
                        BaseActivity<?> activity = UiExtensionsKt.requireBaseActivityFromFragment(zenviLioFragment);
                        int dialogPosition = AlertDialogFragment.DEFAULT_POSITION;
                        String message = zenviLioFragment.getString(R.string.onboarding_medicine_cabinet_no_prescriptions_confirm);
                        // Button order matters: ConfirmDialogResult acts only on index 0, which is
                        // Yes here, so choosing No leaves the step unfinished.
                        String[] buttons = new String[2];
                        Intrinsics.checkNotNullExpressionValue(buttons[0] = zenviLioFragment.getString(R.string.Yes), "getString(R.string.Yes)");
                        Intrinsics.checkNotNullExpressionValue(buttons[1] = zenviLioFragment.getString(R.string.No), "getString(R.string.No)");
                        AlertDialogFragment dialog = AlertDialogFragment.Companion.newInstance(message, null, buttons, false, false, null, new ConfirmDialogResult(zenviLioFragment), 56);
                        int activityPosition = BaseActivity.DEFAULT_POSITION;
                        activity.showDialog(dialog, true);
                    } else {
                        zenviLioFragment.finishOnboardingStep();
                    }
                }
                return;
            }
            case 1: {
                final int defaultPosition = ZenviLioFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(zenviLioFragment, "this$0");
                final DrugParticipant drugParticipant = zenviLioFragment.getViewModel().participant.get();
                CreationMode mode;
                // A participant with a pharmacy gives EDIT; a missing participant or a missing
                // pharmacy gives ADD.
                if ((drugParticipant != null ? drugParticipant.getPharmacy() : pharmacy) != null) {
                    mode = CreationMode.EDIT;
                }
                else {
                    mode = CreationMode.ADD;
                }
                Intrinsics.checkNotNullParameter(mode, "mode");
                // The mode travels to the search screen in the action's arguments Bundle under key
                // mode.
                ZenviLioToPharmacySearchAction action = new ZenviLioToPharmacySearchAction(mode);
                AnalyticsTracker.logEvent(UiExtensionsKt.requireBaseActivityFromFragment(zenviLioFragment).getAnalyticsTracker(), AnalyticsEvents.EDIT_PHARMACY_OPENED);
                UiExtensionsKt.navigateToDirection(zenviLioFragment, action);
                return;
            }
            default: {
                final int defaultPosition = ZenviLioFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(zenviLioFragment, "this$0");
                // The savings card path needs no view model state, only logging and navigation.
                AnalyticsTracker.logEvent(UiExtensionsKt.requireBaseActivityFromFragment(zenviLioFragment).getAnalyticsTracker(), AnalyticsEvents.SAVINGS_CARD_OPENED);
                UiExtensionsKt.navigateIfNotCurrent(zenviLioFragment, R.id.goodbuy_saving_card_fragment);
                return;
            }
        }
    }
}
