/*
 * Click handler for the medicine cabinet screen whose id selects one of four actions. Id 0
 * navigates back, 1 opens the search radius picker, 2 prepares the shared search view model and
 * opens prescription search, and any other id fills the add-prescription form from the drug chosen
 * in that search. Case 2 creates an instance with id 3 as the search action, so the search
 * screen's action click comes back here into the default branch.
 */
package app.torrinia;

import kotlin.collections.ArraysKt;
import android.view.View;

import androidx.databinding.ObservableField;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.base.UiObserver;
import app.forms.UiExtensionsKt;
import app.zenvilio.ActionMode;
import app.zenvilio.ZenviLioPrescription;
import search.SearchViewModel;
import app.util2.DialogUtils;
import kotlin.text.StringsKt;

import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.zenrador.fismobile.repository.model.drugs.Drug;
import com.tds.fismobile.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ZenviLioClickListener implements View.OnClickListener
{
    public final int id;
    public final ZenviLioFragment fragment;

    public ZenviLioClickListener(final ZenviLioFragment fragment, final int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view)
    {
        int id = this.id;
        ZenviLioFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                final int defaultPosition = ZenviLioFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getNavigationController().navigateBack(UiExtensionsKt.requireOnboardingActivity(fragment));
                return;
            }
            case 1: {
                final int defaultPosition = ZenviLioFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String[] stringArray = fragment.getResources().getStringArray(R.array.distance_list);
                Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.distance_list)");
                List list = ArraysKt.toList(stringArray);
                AnalyticsTracker.logEvent(UiExtensionsKt.requireBaseActivityFromFragment(fragment).getAnalyticsTracker(), AnalyticsEvents.RADIUS_DIALOG_OPENED);
                // The dialog receives the distance options and the view model's current radius;
                // its selected value is observed with the view lifecycle owner, and UiObserver id
                // 5 handles each chosen value for this fragment.
                DialogUtils.showSingleChoiceDialog(fragment, R.string.medicine_cabinet_radius, R.string.medicine_cabinet_radius_template, list,
                        (String) fragment.getViewModel().radius.get()).getSelectedValue().observe(fragment.getViewLifecycleOwner(), new UiObserver(5, fragment));
                return;
            }
            case 2: {
                final int defaultPosition = ZenviLioFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The title, prompt and an empty query are set on the shared search view model
                // before navigating, so text from an earlier search is cleared.
                fragment.getSearchViewModel().title.set(fragment.getString(R.string.medicine_cabinet_add_prescription_title));
                fragment.getSearchViewModel().prompt.set(fragment.getString(R.string.medicine_cabinet_add_prescription_prompt));
                fragment.getSearchViewModel().query.set("");
                // No case matches id 3, so a later click on the search action runs the default
                // branch.
                fragment.getSearchViewModel().actionClickListener = new ZenviLioClickListener(fragment, 3);
                SearchViewModel searchViewModel = fragment.getSearchViewModel();
                OpenPrescriptionSearch openPrescriptionSearch = new OpenPrescriptionSearch(fragment);
                searchViewModel.navigationAction = openPrescriptionSearch;
                AnalyticsTracker.logEvent(UiExtensionsKt.requireBaseActivityFromFragment(fragment).getAnalyticsTracker(), AnalyticsEvents.ADD_PRESCRIPTION_OPENED);
                UiExtensionsKt.navigateIfNotCurrent(fragment, R.id.prescription_search_fragment);
                return;
            }
            default: {
                final int defaultPosition = ZenviLioFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ZenviLioPrescription form = fragment.getViewModel().prescriptionForm;
                // Resets the form for a fresh add: mode ADD, the drug picked in search, quantity
                // 0.0, the generic flag derived below, and empty notes.
                ActionMode mode = ActionMode.ADD;
                Intrinsics.checkNotNullParameter(mode, "<set-?>");
                form.mode = mode;
                Object selectedDrug = fragment.getSearchViewModel().selectedDrug.get();
                ObservableField drugField = form.drug;
                drugField.set(selectedDrug);
                form.quantity.setValue(0.0);
                // Read back from the form's drug field, which now holds the search selection.
                Drug drug = (Drug) drugField.get();
                String type;
                boolean generic;
                // The type comparison ignores case, so "GENERIC" or "generic" marks the form
                // generic, while a null drug, a null type or a type such as "Brand" leaves it
                // false.
                if (drug != null && (type = drug.getType()) != null) {
                    generic = StringsKt.equals(type, "Generic", true);
                } else {
                    generic = false;
                }
                form.isGeneric.set(generic);
                form.notes.set("");
                AnalyticsTracker.logEvent(UiExtensionsKt.requireBaseActivityFromFragment(fragment).getAnalyticsTracker(), AnalyticsEvents.ADD_PRESCRIPTION_FORM_OPENED);
                UiExtensionsKt.navigateIfNotCurrent(fragment, R.id.add_prescription_fragment);
                return;
            }
        }
    }
}
