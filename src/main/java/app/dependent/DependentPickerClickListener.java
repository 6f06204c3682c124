/*
 * Opens one of three single-choice list dialogs for the add-dependent form, chosen by the type
 * given at construction: 0 for relationship, 1 for full-time student, and any other value for
 * shipping state. Each branch builds (code, label) Pairs and finds the Pair whose code equals the
 * form's current value so it can be preselected. It passes both to DialogUtils.showListItemsDialog
 * and observes the selected value under the fragment's view lifecycle. The current value is read
 * from the fragment's view model, and the choice is handed to an observer built with the fragment
 * and a branch index.
 */
package app.dependent;

import android.view.View;

import app.account.display.ProfileFormatter;
import app.util2.DialogUtils;
import kotlin.text.StringsKt;

import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import kotlin.collections.CollectionsKt;
import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DependentPickerClickListener implements View.OnClickListener {
    public final AddDependentFragment fragment;
    /**
     * Selects the branch in onClick; every value other than 0 and 1 falls to the shipping state
     * picker.
     */
    public final int type;

    public DependentPickerClickListener(AddDependentFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        // Holds the Pair to preselect; it stays null when no entry matches the current form value,
        // so the dialog then opens with nothing selected.
        Object obj = null;
        AddDependentFragment fragment = this.fragment;
        if (i != 0) {
            if (i != 1) {
                // shipping state picker
                int noErrorCode = AddDependentFragment.NO_ERROR_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String[] states = fragment.getResources().getStringArray(R.array.states);
                Intrinsics.checkNotNullExpressionValue(states, "resources.getStringArray(R.array.states)");
                ArrayList arrayList = new ArrayList<>(states.length);
                for (String it : states) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // each entry is "code|name"
                    List parts = StringsKt.split(it, new String[]{"|"}, false, 0);
                    // Every entry must contain a '|', since parts.get(1) is read unconditionally;
                    // text after a second '|' is ignored because only the first two parts are
                    // kept.
                    arrayList.add(new Pair((String) parts.get(0), (String) parts.get(1)));
                }
                // Entries whose code part is empty are left out, so an entry written as "|Select"
                // never appears as a choice.
                ArrayList filteredList = new ArrayList<>();
                for (Object item : arrayList) {
                    if (((CharSequence) ((Pair) item).getFirst()).length() > 0) {
                        filteredList.add(item);
                    }
                }
                Integer valueOf = Integer.valueOf(R.string.add_dependents_state);
                for (Object item : filteredList) {
                    if (Intrinsics.areEqual(((Pair) item).getFirst(), fragment.getDependentViewModel().form.shippingState)) {
                        obj = item;
                        break;
                    }
                }
                DialogUtils.showListItemsDialog(fragment, valueOf, filteredList, (Pair) obj).getSelectedValue().observe(fragment.getViewLifecycleOwner(), new FormErrorObserver(fragment, 2));
                return;
            }
            // full-time student picker
            int noErrorCode = AddDependentFragment.NO_ERROR_CODE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Pair[] pairArr = new Pair[2];
            String yes = fragment.getString(R.string.yes);
            pairArr[0] = new Pair<>("true", yes);
            String no = fragment.getString(R.string.no);
            pairArr[1] = new Pair<>("false", no);
            // Codes are the strings "true" and "false", so the current value is matched through
            // its String.valueOf form; a value whose string form is neither leaves nothing
            // preselected.
            List listOf = CollectionsKt.listOf(pairArr);
            Integer valueOf = Integer.valueOf(R.string.add_dependents_full_time_student);
            for (Object item : listOf) {
                if (Intrinsics.areEqual(((Pair) item).getFirst(), String.valueOf(fragment.getDependentViewModel().form.fullTimeStudent))) {
                    obj = item;
                    break;
                }
            }
            DialogUtils.showListItemsDialog(fragment, valueOf, listOf, (Pair) obj).getSelectedValue().observe(fragment.getViewLifecycleOwner(), new ProfileFieldObserver(fragment, 2));
            return;
        }
        // relationship picker
        int noErrorCode = AddDependentFragment.NO_ERROR_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        EmployeeRelationEnum[] relationArray = EmployeeRelationEnum.values();
        ArrayList arrayList = new ArrayList<>(relationArray.length);
        for (EmployeeRelationEnum employeeRelationEnum : relationArray) {
            // Codes are the enum's relationship codes turned into strings, and labels come from
            // ProfileFormatter.relationLabelRes.
            String code = String.valueOf(employeeRelationEnum.getRelationshipCode());
            String label = fragment.getString(ProfileFormatter.relationLabelRes(employeeRelationEnum));
            arrayList.add(new Pair(code, label));
        }
        // the last relation is not offered as a choice
        List subList = arrayList.subList(0, arrayList.size() - 1);
        Integer valueOf = Integer.valueOf(R.string.add_dependents_relationship);
        for (Object item : subList) {
            Object first = ((Pair) item).getFirst();
            EmployeeRelationEnum relationship = fragment.getDependentViewModel().form.relationship;
            // With no relationship set, the compared string is "null", which no code built from an
            // int can equal, so nothing is preselected.
            if (Intrinsics.areEqual(first, String.valueOf(relationship != null ? Integer.valueOf(relationship.getRelationshipCode()) : null))) {
                obj = item;
                break;
            }
        }
        // The relationship choice goes to a ProfileFieldObserver built with index 0, while the
        // student picker uses the same observer type with index 2 and the shipping state picker a
        // FormErrorObserver with index 2.
        DialogUtils.showListItemsDialog(fragment, valueOf, subList, (Pair) obj).getSelectedValue().observe(fragment.getViewLifecycleOwner(), new ProfileFieldObserver(fragment, 0));
    }
}
