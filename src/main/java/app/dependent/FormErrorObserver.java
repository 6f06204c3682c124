/*
 * Reacts to observed updates for the add-dependent screen in one of three modes, chosen by an
 * integer selector: a list of validation errors, a picked state, or a picked shipping state. An
 * empty error list hands control to the fragment's onDependentSaved. A non-empty one smoothly
 * scrolls the fragment's scroll view so the field behind the first error comes into view. In the
 * two picker modes, the first element of a Pair is written into the fragment's
 * DependentEditorViewModel form and listeners of that property are notified. Every mode reads the
 * fragment's binding at delivery time, so views that are absent then are skipped.
 */
package app.dependent;

import android.view.View;
import android.widget.ScrollView;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import app.databinding.EditProfileBinding2;
import app.profile.coroutines.DependentEditorViewModel;
import app.profile.coroutines.DependentError;

import kotlin.Pair;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FormErrorObserver implements Observer {
    /**
     * 0 handles validation errors, 1 handles the state picker, and any other value handles the
     * shipping state picker; the value is fixed for the object's lifetime.
     */
    public final int selector;
    /**
     * Fragment whose binding, view model and onDependentSaved callback the branches below use.
     */
    public final AddDependentFragment owner;

    public FormErrorObserver(AddDependentFragment addDependentFragment, int i) {
        this.selector = i;
        this.owner = addDependentFragment;
    }

    /**
     * The argument's type depends on the selector: a List of DependentError for 0 and a Pair
     * otherwise; a mismatch throws ClassCastException.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.selector;
        AddDependentFragment addDependentFragment = this.owner;
        switch (i) {
            case 0: {
                List list = (List) obj;
                int noErrorCode = AddDependentFragment.NO_ERROR_CODE;
                // Fails fast with a NullPointerException if the owner is null, before the list is
                // inspected.
                Intrinsics.checkNotNullParameter(addDependentFragment, "this$0");
                // No errors means validation passed, so the save path runs and nothing scrolls; a
                // null list throws here instead.
                if (list.isEmpty()) {
                    addDependentFragment.onDependentSaved();
                    return;
                }
                // Scroll to the field of the first validation error
                DependentError error = (DependentError) CollectionsKt.first(list);
                // Both are set by the non-shipping cases and consumed by the single scroll call
                // after the switch; the shipping cases scroll on their own and return early.
                ScrollView scrollView;
                View target;
                // Several errors share one field; for example, FIRST_NAME_EMPTY and
                // FIRST_NAME_INVALID_DIGITS both target the first-name field. A null error throws
                // NullPointerException at this switch.
                switch (error) {
                    case FIRST_NAME_EMPTY:
                    case FIRST_NAME_INVALID_DIGITS: {
                        EditProfileBinding2 binding = addDependentFragment.binding;
                        // The binding is null when the fragment's views are not available, and
                        // without a scroll view there is nothing to move, so the update is
                        // dropped.
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        // Only the field is chosen here; its vertical position is read later,
                        // after the switch.
                        target = binding.firstNameField;
                        break;
                    }
                    case INITIAL_INVALID_DIGITS: {
                        EditProfileBinding2 binding = addDependentFragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        target = binding.initialField;
                        break;
                    }
                    case LAST_NAME_EMPTY:
                    case LAST_NAME_INVALID_DIGITS: {
                        EditProfileBinding2 binding = addDependentFragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        target = binding.lastNameField;
                        break;
                    }
                    case BIRTH_DATE_EMPTY: {
                        EditProfileBinding2 binding = addDependentFragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        target = binding.birthDateField;
                        break;
                    }
                    case SSN_EMPTY:
                    case SSN_INVALID: {
                        EditProfileBinding2 binding = addDependentFragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        target = binding.ssnField;
                        break;
                    }
                    case RELATIONSHIP_EMPTY: {
                        EditProfileBinding2 binding = addDependentFragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        target = binding.relationshipField;
                        break;
                    }
                    case INVALID_PHONE: {
                        EditProfileBinding2 binding = addDependentFragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        target = binding.phoneField;
                        break;
                    }
                    case ADDRESS_EMPTY:
                    case ADDRESS_INVALID_DIGITS: {
                        EditProfileBinding2 binding = addDependentFragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        target = binding.addressField;
                        break;
                    }
                    case CITY_EMPTY:
                    case CITY_INVALID_DIGITS: {
                        EditProfileBinding2 binding = addDependentFragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        target = binding.cityField;
                        break;
                    }
                    case STATE_EMPTY: {
                        EditProfileBinding2 binding = addDependentFragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        target = binding.stateField;
                        break;
                    }
                    case ZIP_EMPTY:
                    case ZIP_INVALID: {
                        EditProfileBinding2 binding = addDependentFragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        target = binding.zipField;
                        break;
                    }
                    // Shipping fields are positioned relative to the shipping section
                    case SHIPPING_ADDRESS_EMPTY:
                    case SHIPPING_ADDRESS_INVALID_DIGITS: {
                        EditProfileBinding2 binding = addDependentFragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        View section = binding.shippingSection;
                        // A missing section counts as an offset of 0.0, so the scroll then depends
                        // on the field offset alone.
                        float sectionY = section != null ? section.getY() : 0.0f;
                        float fieldY = 0.0f;
                        // The binding is read again from the fragment rather than reusing the
                        // checked one; if it is null, the field offset stays 0.0.
                        EditProfileBinding2 current = addDependentFragment.binding;
                        if (current != null) {
                            View field = current.shippingSection;
                            if (field != null) {
                                fieldY = field.getY();
                            }
                        }
                        // roundToInt turns the summed float into whole pixels for smoothScrollTo,
                        // and x stays 0 so only vertical scrolling happens.
                        scrollView.smoothScrollTo(0, MathKt.roundToInt(sectionY + fieldY));
                        return;
                    }
                    case SHIPPING_CITY_EMPTY:
                    case SHIPPING_CITY_INVALID_DIGITS: {
                        EditProfileBinding2 binding = addDependentFragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        // The section's Y is added to the field's Y. For example, a section at
                        // 800.0 and a city field at 120.4 give 920.4, which rounds to a scroll
                        // target of 920.
                        View section = binding.shippingSection;
                        float sectionY = section != null ? section.getY() : 0.0f;
                        float fieldY = 0.0f;
                        EditProfileBinding2 current = addDependentFragment.binding;
                        if (current != null) {
                            // If the city field is absent, only the section offset is used.
                            View field = current.shippingCityField;
                            if (field != null) {
                                fieldY = field.getY();
                            }
                        }
                        scrollView.smoothScrollTo(0, MathKt.roundToInt(sectionY + fieldY));
                        return;
                    }
                    case SHIPPING_STATE_EMPTY: {
                        EditProfileBinding2 binding = addDependentFragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        View section = binding.shippingSection;
                        float sectionY = section != null ? section.getY() : 0.0f;
                        float fieldY = 0.0f;
                        EditProfileBinding2 current = addDependentFragment.binding;
                        if (current != null) {
                            View field = current.shippingStateField;
                            if (field != null) {
                                fieldY = field.getY();
                            }
                        }
                        scrollView.smoothScrollTo(0, MathKt.roundToInt(sectionY + fieldY));
                        return;
                    }
                    case SHIPPING_ZIP_EMPTY:
                    case SHIPPING_ZIP_INVALID: {
                        EditProfileBinding2 binding = addDependentFragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }
                        View section = binding.shippingSection;
                        float sectionY = section != null ? section.getY() : 0.0f;
                        float fieldY = 0.0f;
                        EditProfileBinding2 current = addDependentFragment.binding;
                        if (current != null) {
                            View field = current.shippingZipField;
                            if (field != null) {
                                fieldY = field.getY();
                            }
                        }
                        scrollView.smoothScrollTo(0, MathKt.roundToInt(sectionY + fieldY));
                        return;
                    }
                    // Any other error value leaves the scroll position unchanged.
                    default:
                        return;
                }
                // Reached only from the non-shipping cases, each of which assigns both locals. A
                // null target scrolls to the top, and a Y of 359.6 scrolls to 360.
                scrollView.smoothScrollTo(0, target != null ? MathKt.roundToInt(target.getY()) : 0);
                return;
            }
            // Selector 1: a picked state arrives as a Pair whose first element is the state value;
            // the second element is never read.
            case 1: {
                Pair pair = (Pair) obj;
                int noErrorCode = AddDependentFragment.NO_ERROR_CODE;
                Intrinsics.checkNotNullParameter(addDependentFragment, "this$0");
                // A null Pair changes nothing.
                if (pair != null) {
                    DependentEditorViewModel.DependentForm form = addDependentFragment.getDependentViewModel().form;
                    String str = (String) pair.getFirst();
                    // These checks throw NullPointerException for a null form or a null first
                    // element, before the form is changed.
                    Objects.requireNonNull(form);
                    Intrinsics.checkNotNullParameter(str, "value");
                    form.state = str;
                    // Tells listeners registered for this form property that the state changed.
                    form.notifyPropertyChanged(79);
                    return;
                }
                return;
            }
            // Any selector other than 0 or 1 follows the same flow as the state picker, but writes
            // the shipping state and notifies a different property id.
            default: {
                Pair pair2 = (Pair) obj;
                int noErrorCode = AddDependentFragment.NO_ERROR_CODE;
                Intrinsics.checkNotNullParameter(addDependentFragment, "this$0");
                if (pair2 != null) {
                    DependentEditorViewModel.DependentForm form2 = addDependentFragment.getDependentViewModel().form;
                    String str2 = (String) pair2.getFirst();
                    Objects.requireNonNull(form2);
                    Intrinsics.checkNotNullParameter(str2, "value");
                    // Only shippingState is touched, so the primary state set by selector 1 stays
                    // as it was.
                    form2.shippingState = str2;
                    form2.notifyPropertyChanged(72);
                    return;
                }
                return;
            }
        }
    }
}
