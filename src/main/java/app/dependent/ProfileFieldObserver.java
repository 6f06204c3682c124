/*
 * Observes picker results that arrive as a Pair whose first element is a string. It parses that
 * string, writes the result into the owner fragment's DependentEditorViewModel form, and then
 * notifies listeners of the changed property. A null Pair is ignored, and the second element is
 * never read.
 */
package app.dependent;

import androidx.lifecycle.Observer;

import app.profile.coroutines.DependentEditorViewModel;

import kotlin.Pair;

import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class routes picker results into the dependent form the same way. Selector 0 sets the
 * relationship, 1 sets the gender, and any other value sets the full-time student flag.
 */
public final class ProfileFieldObserver implements Observer {
    /**
     * Fixed at construction; chooses which form field onChanged writes.
     */
    public final int selector;
    public final AddDependentFragment owner;

    public ProfileFieldObserver(AddDependentFragment addDependentFragment, int i) {
        this.selector = i;
        this.owner = addDependentFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.selector;
        AddDependentFragment addDependentFragment = this.owner;
        switch (i) {
            case 0: {
                Pair pair = (Pair) obj;
                int noErrorCode = AddDependentFragment.NO_ERROR_CODE;
                Intrinsics.checkNotNullParameter(addDependentFragment, "this$0");
                if (pair != null) {
                    DependentEditorViewModel.DependentForm form = addDependentFragment.getDependentViewModel().form;
                    EmployeeRelationEnum.Companion companion = EmployeeRelationEnum.Companion;
                    // Integer.parseInt throws NumberFormatException on non-numeric text. For
                    // example, "2" passes 2 to EmployeeRelationEnum's fromInt, while "x" throws
                    // before the form changes.
                    form.relationship = companion.fromInt(Integer.parseInt((String) pair.getFirst()));
                    form.notifyPropertyChanged(12);
                    return;
                }
                return;
            }
            case 1: {
                Pair pair2 = (Pair) obj;
                int noErrorCode = AddDependentFragment.NO_ERROR_CODE;
                Intrinsics.checkNotNullParameter(addDependentFragment, "this$0");
                if (pair2 != null) {
                    DependentEditorViewModel.DependentForm form2 = addDependentFragment.getDependentViewModel().form;
                    GenderEnum.Companion companion2 = GenderEnum.Companion;
                    GenderEnum fromInt = companion2.fromInt(Integer.parseInt((String) pair2.getFirst()));
                    Objects.requireNonNull(form2);
                    // Throws if the form is null or GenderEnum's fromInt returns null for the
                    // parsed number, leaving the form's gender unchanged.
                    Intrinsics.checkNotNullParameter(fromInt, "value");
                    form2.gender = fromInt;
                    form2.notifyPropertyChanged(11);
                    return;
                }
                return;
            }
            default: {
                Pair pair3 = (Pair) obj;
                int noErrorCode = AddDependentFragment.NO_ERROR_CODE;
                Intrinsics.checkNotNullParameter(addDependentFragment, "this$0");
                if (pair3 != null) {
                    DependentEditorViewModel.DependentForm form3 = addDependentFragment.getDependentViewModel().form;
                    // Boolean.parseBoolean never throws: "true" in any letter case gives true, and
                    // anything else, including null or "yes", gives false.
                    form3.fullTimeStudent = Boolean.parseBoolean((String) pair3.getFirst());
                    form3.notifyPropertyChanged(10);
                    return;
                }
                return;
            }
        }
    }
}
