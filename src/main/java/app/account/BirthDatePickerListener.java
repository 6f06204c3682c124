/*
 * Date-set callback for the beneficiary birth date picker. It writes the chosen day into the
 * fragment's shared Calendar, stores the resulting Date in the view model form and notifies the
 * form's property change. It then shows the date formatted by DateUtils.formatMediumDate in the
 * bound text view.
 */
package app.account;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;

import java.util.Calendar;
import java.util.Date;

import app.databinding.EditProfileBinding;
import app.format.DateUtils;
import app.viewmodel.account.ViewBeneficiariesViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class BirthDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final AddBeneficiaryFragment fragment;

    public BirthDatePickerListener(AddBeneficiaryFragment addBeneficiaryFragment) {
        this.fragment = addBeneficiaryFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int defaultValue = AddBeneficiaryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Calendar calendar = this.fragment.calendar;
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the picker's month is
        // zero-based like Calendar's, so March arrives as 2. Hour, minute and second keep whatever
        // the shared calendar already held.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        ViewBeneficiariesViewModel.BeneficiaryFormState beneficiaryFormState = this.fragment.getViewModel().form;
        beneficiaryFormState.setBirthDate(calendar.getTime());
        beneficiaryFormState.notifyPropertyChanged(19);
        Date birthDate = this.fragment.getViewModel().form.getBirthDate();
        String str = "";
        if (birthDate != null) {
            DateUtils.formatMediumDate(birthDate);
        }
        EditProfileBinding addBeneficiaryBinding = this.fragment.binding;
        TextView textView;
        // With no binding the text is not updated, and a null birth date would be shown as an
        // empty string.
        if (addBeneficiaryBinding != null) {
            textView = addBeneficiaryBinding.birthDateText;
        } else {
            textView = null;
        }
        if (textView != null) {
            Date selectedDate = this.fragment.getViewModel().form.getBirthDate();
            if (selectedDate != null) {
                str = DateUtils.formatMediumDate(selectedDate);
            }
            textView.setText(str);
        }
    }
}
