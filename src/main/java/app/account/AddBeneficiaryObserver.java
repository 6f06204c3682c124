/*
 * Reacts to two LiveData streams of the add-beneficiary form, chosen by the mode given at
 * construction. In mode 0 it receives the list of DependentError values from validation. A
 * non-empty list scrolls the form to the field of the first error and stops, while an empty list
 * submits the form through ViewBeneficiariesViewModel.addBeneficiary, either as a new beneficiary
 * or as an update of the one the fragment is editing. In any other mode it receives a pair whose
 * first element is a numeric relationship code, and it stores the matching EmployeeRelationEnum in
 * the view model's form. It keeps no state of its own beyond the mode and the fragment.
 */
package app.account;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.tds.fismobile.R;

import app.databinding.EditProfileBinding;
import app.account.display.ProfileFormatter;
import app.format.DateUtils;
import app.profile.coroutines.DependentError;
import app.viewmodel.account.ViewBeneficiariesViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * An androidx Observer whose onChanged dispatches on mode; the fragment reference gives it the
 * binding, the navigation arguments, the beneficiary being edited and the view model.
 */
public final class AddBeneficiaryObserver implements Observer {
    /**
     * Selects the branch of onChanged: 0 handles validation results, and every other value handles
     * relationship picks.
     */
    public final int mode;
    public final AddBeneficiaryFragment fragment;

    public AddBeneficiaryObserver(AddBeneficiaryFragment addBeneficiaryFragment, int i10) {
        this.mode = i10;
        this.fragment = addBeneficiaryFragment;
    }

    /**
     * The argument is cast without a type check, so the observed data must be a List in mode 0 and
     * a kotlin.Pair otherwise, or a ClassCastException results. A null list in mode 0 throws on
     * isEmpty.
     */
    @Override
    public final void onChanged(Object o) {
        int i10 = this.mode;
        AddBeneficiaryFragment addBeneficiaryFragment = this.fragment;
        switch (i10) {
            case 0: {
                List it = (List) o;
                int i11 = AddBeneficiaryFragment.UNSET_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                // Errors outside the listed cases reach the default branch and return, so any
                // non-empty list ends here without submitting; submission happens only when
                // validation found nothing.
                if (!it.isEmpty()) {
                    // Scroll to the field of the first validation error
                    switch ((DependentError) kotlin.collections.CollectionsKt.first(it)) {
                        case FIRST_NAME_EMPTY:
                        case FIRST_NAME_INVALID_DIGITS: {
                            // Every case follows the same pattern: with no binding or no scroll
                            // view nothing happens, otherwise the scroll view moves to the field's
                            // getY() value rounded to an int, or to 0 if that field is absent. For
                            // example, a field at y = 412.6 scrolls to 413.
                            EditProfileBinding editProfileBinding = addBeneficiaryFragment.binding;
                            if (editProfileBinding != null) {
                                ScrollView scrollView = editProfileBinding.scrollView;
                                if (scrollView != null) {
                                    View fieldView = editProfileBinding.firstNameInput;
                                    scrollView.smoothScrollTo(0, fieldView != null ? kotlin.math.MathKt.roundToInt(fieldView.getY()) : 0);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        case LAST_NAME_EMPTY:
                        case LAST_NAME_INVALID_DIGITS: {
                            EditProfileBinding editProfileBinding = addBeneficiaryFragment.binding;
                            if (editProfileBinding != null) {
                                ScrollView scrollView = editProfileBinding.scrollView;
                                if (scrollView != null) {
                                    View fieldView = editProfileBinding.lastNameInput;
                                    scrollView.smoothScrollTo(0, fieldView != null ? kotlin.math.MathKt.roundToInt(fieldView.getY()) : 0);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        case BIRTH_DATE_EMPTY: {
                            EditProfileBinding editProfileBinding = addBeneficiaryFragment.binding;
                            if (editProfileBinding != null) {
                                ScrollView scrollView = editProfileBinding.scrollView;
                                if (scrollView != null) {
                                    View fieldView = editProfileBinding.birthDateInput;
                                    scrollView.smoothScrollTo(0, fieldView != null ? kotlin.math.MathKt.roundToInt(fieldView.getY()) : 0);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // SSN_EMPTY and SSN_INVALID share the ssn field, just as the name,
                        // address, city and zip errors map an empty case and an invalid case onto
                        // one field.
                        case SSN_EMPTY:
                        case SSN_INVALID: {
                            EditProfileBinding editProfileBinding = addBeneficiaryFragment.binding;
                            if (editProfileBinding != null) {
                                ScrollView scrollView = editProfileBinding.scrollView;
                                if (scrollView != null) {
                                    View fieldView = editProfileBinding.ssnInput;
                                    scrollView.smoothScrollTo(0, fieldView != null ? kotlin.math.MathKt.roundToInt(fieldView.getY()) : 0);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        case RELATIONSHIP_EMPTY: {
                            EditProfileBinding editProfileBinding = addBeneficiaryFragment.binding;
                            if (editProfileBinding != null) {
                                ScrollView scrollView = editProfileBinding.scrollView;
                                if (scrollView != null) {
                                    View fieldView = editProfileBinding.relationshipInput;
                                    scrollView.smoothScrollTo(0, fieldView != null ? kotlin.math.MathKt.roundToInt(fieldView.getY()) : 0);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        case ADDRESS_EMPTY:
                        case ADDRESS_INVALID_DIGITS: {
                            EditProfileBinding editProfileBinding = addBeneficiaryFragment.binding;
                            if (editProfileBinding != null) {
                                ScrollView scrollView = editProfileBinding.scrollView;
                                if (scrollView != null) {
                                    View fieldView = editProfileBinding.addressInput;
                                    scrollView.smoothScrollTo(0, fieldView != null ? kotlin.math.MathKt.roundToInt(fieldView.getY()) : 0);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        case CITY_EMPTY:
                        case CITY_INVALID_DIGITS: {
                            EditProfileBinding editProfileBinding = addBeneficiaryFragment.binding;
                            if (editProfileBinding != null) {
                                ScrollView scrollView = editProfileBinding.scrollView;
                                if (scrollView != null) {
                                    View fieldView = editProfileBinding.cityInput;
                                    scrollView.smoothScrollTo(0, fieldView != null ? kotlin.math.MathKt.roundToInt(fieldView.getY()) : 0);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        case STATE_EMPTY: {
                            EditProfileBinding editProfileBinding = addBeneficiaryFragment.binding;
                            if (editProfileBinding != null) {
                                ScrollView scrollView = editProfileBinding.scrollView;
                                if (scrollView != null) {
                                    View fieldView = editProfileBinding.stateInput;
                                    scrollView.smoothScrollTo(0, fieldView != null ? kotlin.math.MathKt.roundToInt(fieldView.getY()) : 0);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        case ZIP_EMPTY:
                        case ZIP_INVALID: {
                            EditProfileBinding editProfileBinding = addBeneficiaryFragment.binding;
                            if (editProfileBinding != null) {
                                ScrollView scrollView = editProfileBinding.scrollView;
                                if (scrollView != null) {
                                    View fieldView = editProfileBinding.zipInput;
                                    scrollView.smoothScrollTo(0, fieldView != null ? kotlin.math.MathKt.roundToInt(fieldView.getY()) : 0);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        default:
                            return;
                    }
                }
                // Reached only with an empty list. string and date2 start null and are filled only
                // when a relationship and a stored update date are present.
                String string = null;
                Date date2 = null;
                EditProfileBinding editProfileBinding19 = addBeneficiaryFragment.binding;
                TextView saveButton;
                // The save button's label decides the kind of submission: text equal to the
                // R.string.save string means a new beneficiary. When both the label and the
                // context are missing, the two nulls also compare equal and take this path; any
                // other mismatch takes the update path below.
                CharSequence text = (editProfileBinding19 == null || (saveButton = editProfileBinding19.saveButton) == null) ? null : saveButton.getText();
                Context context = addBeneficiaryFragment.getContext();
                if (kotlin.jvm.internal.Intrinsics.areEqual(text, context != null ? context.getString(R.string.save) : null)) {
                    ViewBeneficiariesViewModel viewModel = addBeneficiaryFragment.getViewModel();
                    // The account navigation argument must be present; on both paths
                    // Intrinsics.checkNotNull throws a NullPointerException if it is null.
                    Account c10 = addBeneficiaryFragment.getNavArgs().account;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(c10);
                    Context requireContext = addBeneficiaryFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // The relationship is read from the view model's form state, the same field
                    // that the other mode of this observer writes when a relationship is picked.
                    EmployeeRelationEnum employeeRelationEnum = addBeneficiaryFragment.getViewModel().form.getRelationship();
                    if (employeeRelationEnum != null) {
                        string = requireContext.getString(ProfileFormatter.relationLabelRes(employeeRelationEnum));
                    }
                    // The relationship is sent as its localized label from
                    // ProfileFormatter.relationLabelRes, or as an empty string when none has been
                    // picked.
                    String relation = string == null ? "" : string;
                    int i12 = addBeneficiaryFragment.beneficiaryTitleMode;
                    SimpleDateFormat simpleDateFormat = DateUtils.compactDateFormat;
                    // Calendar.getInstance().getTime() gives the current moment, passed as the
                    // last argument where the update path passes the stored last update date.
                    Date time = Calendar.getInstance().getTime();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "getInstance().time");
                    // The update path passes the stored type code, beneficiary number, percentage
                    // and SSN in these positions. This call passes the fragment's
                    // beneficiaryTitleMode, 0, 0 and an empty string there, with true instead of
                    // false as the fourth argument.
                    viewModel.addBeneficiary(c10, relation, i12, true, 0, 0, "", time);
                    return;
                }
                // Update path: the beneficiary being edited supplies its type code, number,
                // percentage, SSN and last update date. Each must be non-null, or checkNotNull
                // throws a NullPointerException before anything is sent.
                ViewBeneficiariesViewModel viewModel2 = addBeneficiaryFragment.getViewModel();
                Account c11 = addBeneficiaryFragment.getNavArgs().account;
                kotlin.jvm.internal.Intrinsics.checkNotNull(c11);
                Context requireContext2 = addBeneficiaryFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                EmployeeRelationEnum employeeRelationEnum2 = addBeneficiaryFragment.getViewModel().form.getRelationship();
                if (employeeRelationEnum2 != null) {
                    string = requireContext2.getString(ProfileFormatter.relationLabelRes(employeeRelationEnum2));
                }
                String relation2 = string == null ? "" : string;
                ViewBeneficiaries viewBeneficiaries = addBeneficiaryFragment.beneficiary;
                Integer beneficiaryTypeCde = viewBeneficiaries != null ? viewBeneficiaries.getBeneficiaryTypeCde() : null;
                kotlin.jvm.internal.Intrinsics.checkNotNull(beneficiaryTypeCde);
                int intValue = beneficiaryTypeCde.intValue();
                ViewBeneficiaries viewBeneficiaries2 = addBeneficiaryFragment.beneficiary;
                Integer beneficiaryNumber = viewBeneficiaries2 != null ? viewBeneficiaries2.getBeneficiaryNumber() : null;
                kotlin.jvm.internal.Intrinsics.checkNotNull(beneficiaryNumber);
                int intValue2 = beneficiaryNumber.intValue();
                ViewBeneficiaries viewBeneficiaries3 = addBeneficiaryFragment.beneficiary;
                Integer percentage = viewBeneficiaries3 != null ? viewBeneficiaries3.getPercentage() : null;
                kotlin.jvm.internal.Intrinsics.checkNotNull(percentage);
                int intValue3 = percentage.intValue();
                ViewBeneficiaries viewBeneficiaries4 = addBeneficiaryFragment.beneficiary;
                String beneficiarySsn = viewBeneficiaries4 != null ? viewBeneficiaries4.getBeneficiarySsn() : null;
                kotlin.jvm.internal.Intrinsics.checkNotNull(beneficiarySsn);
                ViewBeneficiaries viewBeneficiaries5 = addBeneficiaryFragment.beneficiary;
                if (viewBeneficiaries5 != null) {
                    date2 = viewBeneficiaries5.getLastUpdateDte();
                }
                Date date3 = date2;
                kotlin.jvm.internal.Intrinsics.checkNotNull(date3);
                viewModel2.addBeneficiary(c11, relation2, intValue, false, intValue2, intValue3, beneficiarySsn, date3);
                return;
            }
            // A null pair is ignored. Otherwise the first element must be a decimal string,
            // because Integer.parseInt throws NumberFormatException for anything else. The
            // resulting int is mapped by EmployeeRelationEnum.Companion.fromInt; for example, a
            // first element of "3" sets whatever fromInt returns for 3.
            default: {
                kotlin.Pair it2 = (kotlin.Pair) o;
                int i13 = AddBeneficiaryFragment.UNSET_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                if (it2 != null) {
                    ViewBeneficiariesViewModel.BeneficiaryFormState form = addBeneficiaryFragment.getViewModel().form;
                    form.setRelationship(EmployeeRelationEnum.Companion.fromInt(Integer.parseInt((String) it2.getFirst())));
                    // The change is announced through notifyPropertyChanged with id 12, so that
                    // listeners bound to that property id refresh.
                    form.notifyPropertyChanged(12);
                }
                return;
            }
        }
    }
}
