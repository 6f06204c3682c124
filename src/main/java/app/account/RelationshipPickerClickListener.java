/*
 * Click handler for the add-beneficiary form. Action 0 navigates up. Any other action opens a list
 * dialog of relationships built from EmployeeRelationEnum, each a pair of its code as a string and
 * its localized label, with the form's current relationship preselected. AddBeneficiaryObserver
 * with argument 1 receives the choice for the view's lifetime.
 */
package app.account;

import android.view.View;

import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.account.display.ProfileFormatter;
import app.forms.UiExtensionsKt;
import app.util2.DialogUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RelationshipPickerClickListener implements View.OnClickListener {
    public final int action;
    public final AddBeneficiaryFragment fragment;

    public RelationshipPickerClickListener(AddBeneficiaryFragment addBeneficiaryFragment, int i) {
        this.action = i;
        this.fragment = addBeneficiaryFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue;
        AddBeneficiaryFragment addBeneficiaryFragment = this.fragment;
        switch (this.action) {
            case 0:
                defaultValue = AddBeneficiaryFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                UiExtensionsKt.navigateUp(addBeneficiaryFragment);
                return;
            default:
                defaultValue = AddBeneficiaryFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                EmployeeRelationEnum[] values = EmployeeRelationEnum.values();
                ArrayList arrayList = new ArrayList(values.length);
                // Pairs follow the enum's declaration order, so the dialog lists relationships in
                // that order.
                for (EmployeeRelationEnum employeeRelationEnum : values) {
                    arrayList.add(new Pair(String.valueOf(employeeRelationEnum.getRelationshipCode()), addBeneficiaryFragment.getString(ProfileFormatter.relationLabelRes(employeeRelationEnum))));
                }
                // The last relationship is left out of the picker.
                List list = arrayList.subList(0, arrayList.size() - 1);
                Integer valueOf = Integer.valueOf(R.string.add_dependents_relationship);
                Pair pair = null;
                // Codes are compared as strings, and the form's relationship is read again on each
                // iteration. A null relationship becomes the string "null" through String.valueOf,
                // so unless some code prints as "null", no pair matches and pair stays null. A
                // form holding the relationship left out by subList cannot match either, so the
                // dialog also gets null as its selection.
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    EmployeeRelationEnum relationship = addBeneficiaryFragment.getViewModel().form.getRelationship();
                    Object code = null;
                    if (relationship != null) {
                        code = relationship.getRelationshipCode();
                    }
                    if (Intrinsics.areEqual(((Pair) next).getFirst(), String.valueOf(code))) {
                        pair = (Pair) next;
                        break;
                    }
                }
                DialogUtils.showListItemsDialog(addBeneficiaryFragment, valueOf, list, pair).getSelectedValue().observe(addBeneficiaryFragment.getViewLifecycleOwner(), new AddBeneficiaryObserver(addBeneficiaryFragment, 1));
                return;
        }
    }
}
