/*
 * Handles the date chosen in a date picker dialog for a dependent. It writes the picked day into
 * the fragment's shared Calendar, stores the resulting Date as the form's birth date and notifies
 * bound views. It then shows the formatted date in the binding's errorText view.
 */
package app.dependent;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.databinding.EditProfileBinding2;
import app.format.DateUtils;
import app.profile.coroutines.DependentEditorViewModel;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AddDependentFragment fragment;

    public BirthDateSetListener(AddDependentFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        int noErrorCode = AddDependentFragment.NO_ERROR_CODE;
        AddDependentFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only year, month and day are set (Calendar.YEAR, MONTH and DAY_OF_MONTH are 1, 2 and 5),
        // so the hour and smaller fields keep whatever the shared calendar already held.
        // DatePicker months are zero-based, which matches Calendar.MONTH, so picking March passes
        // month 2.
        Calendar calendar = fragment.calendar;
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        DependentEditorViewModel.DependentForm dependentForm = fragment.getDependentViewModel().form;
        dependentForm.birthDate = calendar.getTime();
        dependentForm.notifyPropertyChanged(19);
        Date date = fragment.getDependentViewModel().form.birthDate;
        if (date != null) {
            DateUtils.formatMediumDate(date);
        }
        EditProfileBinding2 editProfileBinding = fragment.binding;
        TextView textView;
        if (editProfileBinding != null) {
            textView = editProfileBinding.errorText;
        } else {
            textView = null;
        }
        if (textView != null) {
            Date date2 = fragment.getDependentViewModel().form.birthDate;
            textView.setText(date2 == null ? "" : DateUtils.formatMediumDate(date2));
        }
    }
}
