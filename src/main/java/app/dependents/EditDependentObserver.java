/*
 * Receives LiveData values whose type depends on the action: a list of DependentError for the
 * scrolling case, or a value-label pair for the state cases. The scrolling case turns the first
 * error into a section number through EditDependentFragment.errorSection and scrolls the
 * fragment's ScrollView to a view of that section. The state cases write the pair's value into the
 * view model's form. EditDependentClickListener creates the state observers with action 1 or 2
 * after opening its picker dialog.
 */
package app.dependents;

import android.view.View;
import android.widget.ScrollView;

import androidx.lifecycle.Observer;

import kotlin.math.MathKt;
import app.databinding.EditProfileBinding3;
import app.profile.coroutines.DependentDetailsViewModel;
import app.profile.coroutines.DependentError;

import com.zenrador.fismobile.fragment.profile.EditDependentFragment;

import java.util.List;

/**
 * Observer for the edit dependent screen; action 0 scrolls to the first validation error, 2 applies a
 * picked shipping state, any other value applies a picked state.
 */
public final class EditDependentObserver implements Observer {
    public final int action;
    public final EditDependentFragment fragment;

    public EditDependentObserver(EditDependentFragment editDependentFragment, int i) {
        this.action = i;
        this.fragment = editDependentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The action fixes how obj is cast: a List for 0 and a Pair for any other value; a
        // mismatched value throws ClassCastException.
        int i = this.action;
        EditDependentFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                // A null list fails the not-null check below before any scrolling.
                List list = (List) obj;
                int i2 = EditDependentFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
                // An empty list gives a null first error, which maps to -1, falls to the default
                // branch and leaves the scroll position alone.
                DependentError a0 = (DependentError) kotlin.collections.CollectionsKt.firstOrNull(list);
                int i3 = a0 == null ? -1 : EditDependentFragment.errorSection(a0);
                // Scroll to the field of the first validation error.
                switch (i3) {
                    // Sections 1 to 5 scroll straight to one view's Y.
                    case 1: {
                        EditProfileBinding3 binding = fragment.binding;
                        ScrollView scrollView;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        View target = binding.nameSection;
                        // The scroll offset is the target's Y rounded to the nearest integer; a
                        // missing target scrolls to the top.
                        scrollView.smoothScrollTo(0, target != null ? MathKt.roundToInt(target.getY()) : 0);
                        return;
                    }
                    case 2: {
                        EditProfileBinding3 binding = fragment.binding;
                        ScrollView scrollView;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        View target = binding.phoneRow;
                        scrollView.smoothScrollTo(0, target != null ? MathKt.roundToInt(target.getY()) : 0);
                        return;
                    }
                    case 3: {
                        EditProfileBinding3 binding = fragment.binding;
                        ScrollView scrollView;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        View target = binding.birthdateSelector;
                        scrollView.smoothScrollTo(0, target != null ? MathKt.roundToInt(target.getY()) : 0);
                        return;
                    }
                    // Sections 4 and 5 share the ssnRow target.
                    case 4:
                    case 5: {
                        EditProfileBinding3 binding = fragment.binding;
                        ScrollView scrollView;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        View target = binding.ssnRow;
                        scrollView.smoothScrollTo(0, target != null ? MathKt.roundToInt(target.getY()) : 0);
                        return;
                    }
                    case 6: {
                        EditProfileBinding3 binding = fragment.binding;
                        ScrollView scrollView;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        float sectionY = binding.addressSection != null ? binding.addressSection.getY() : 0.0F;
                        EditProfileBinding3 binding2 = fragment.binding;
                        View view2 = binding2 != null ? binding2.addressSection : null;
                        float rowY = view2 != null ? view2.getY() : 0.0F;
                        scrollView.smoothScrollTo(0, MathKt.roundToInt(sectionY + rowY));
                        return;
                    }
                    case 7: {
                        EditProfileBinding3 binding = fragment.binding;
                        ScrollView scrollView;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        // View.getY is measured from the view's parent, so the address section's Y
                        // is added to the row's Y to get an offset in the scroll content; for
                        // example, a section at 800.0 and a row at 119.6 scroll to 920.
                        float sectionY = binding.addressSection != null ? binding.addressSection.getY() : 0.0F;
                        EditProfileBinding3 binding2 = fragment.binding;
                        View view2 = binding2 != null ? binding2.cityRow : null;
                        float rowY = view2 != null ? view2.getY() : 0.0F;
                        scrollView.smoothScrollTo(0, MathKt.roundToInt(sectionY + rowY));
                        return;
                    }
                    case 8: {
                        EditProfileBinding3 binding = fragment.binding;
                        ScrollView scrollView;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        float sectionY = binding.addressSection != null ? binding.addressSection.getY() : 0.0F;
                        EditProfileBinding3 binding2 = fragment.binding;
                        View view2 = binding2 != null ? binding2.stateRow : null;
                        float rowY = view2 != null ? view2.getY() : 0.0F;
                        scrollView.smoothScrollTo(0, MathKt.roundToInt(sectionY + rowY));
                        return;
                    }
                    // Sections 9 and 10 share the countryRow target.
                    case 9:
                    case 10: {
                        EditProfileBinding3 binding = fragment.binding;
                        ScrollView scrollView;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        float sectionY = binding.addressSection != null ? binding.addressSection.getY() : 0.0F;
                        EditProfileBinding3 binding2 = fragment.binding;
                        View view2 = binding2 != null ? binding2.countryRow : null;
                        float rowY = view2 != null ? view2.getY() : 0.0F;
                        scrollView.smoothScrollTo(0, MathKt.roundToInt(sectionY + rowY));
                        return;
                    }
                    case 11: {
                        EditProfileBinding3 binding = fragment.binding;
                        ScrollView scrollView;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        float sectionY = binding.addressSection != null ? binding.addressSection.getY() : 0.0F;
                        EditProfileBinding3 binding2 = fragment.binding;
                        View view2 = binding2 != null ? binding2.emailRow : null;
                        // Section 11 targets emailRow, using the same address section offset.
                        float rowY = view2 != null ? view2.getY() : 0.0F;
                        scrollView.smoothScrollTo(0, MathKt.roundToInt(sectionY + rowY));
                        return;
                    }
                    default:
                        return;
                }
            }
            default: {
                kotlin.Pair state = (kotlin.Pair) obj;
                int i2 = EditDependentFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null pair leaves the form unchanged; only the pair's first element, the value,
                // is written, never the label.
                if (state != null) {
                    DependentDetailsViewModel.DependentDetailsForm form = fragment.getEditModel().form;
                    String $this$set$iv = (String) state.getFirst();
                    form.getClass();
                    // A pair whose first element is null is rejected here with an exception before
                    // the form changes.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$set$iv, "value");
                    // Action 2 writes the shipping state, and any other non-zero action writes the
                    // state, matching the 2 and 1 passed by EditDependentClickListener.
                    if (i == 2) {
                        form.shippingState = $this$set$iv;
                        // Each assignment is followed by notifyPropertyChanged with that
                        // property's id, so views bound to the form refresh with the new value.
                        form.notifyPropertyChanged(72);
                    } else {
                        form.state = $this$set$iv;
                        form.notifyPropertyChanged(79);
                    }
                }
                return;
            }
        }
    }
}
