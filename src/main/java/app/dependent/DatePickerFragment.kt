/*
 * Configures the picker for a dependent's birth date. Only dates from 100 years ago through today
 * are selectable, and the picker opens on the stored birth date, or today if none is stored. A
 * choice is written back to the form, which is then notified, and the picker is closed by a back
 * press. The title and subtitle hooks are no-ops.
 */
package app.dependent

import com.zenrador.fismobile.view.calendar.DatePickerView
import org.threeten.bp.DateTimeUtils
import app.dateselect.DateSelectableFragment
import app.format.toLocalDate
import app.forms.requireBaseActivityFromFragment
import app.profile.coroutines.DependentEditorViewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

abstract class DatePickerFragment : DateSelectableFragment() {
    override fun prepareTitle() = Unit
    override fun configureSubtitle() = Unit

    override fun bindDatePicker(view: DatePickerView) {
        val min = LocalDate.now().plusYears(-100L)
        val max = LocalDate.now()
        view.activeDateRange = min..max
        view.selectedDate = dependentViewModel.form.birthDate?.toLocalDate() ?: LocalDate.now()
        // The chosen day is stored as a Date at midnight in the device's default zone.
        view.onDateSelection = { newDate ->
            val form = dependentViewModel.form
            form.birthDate = DateTimeUtils.toDate(newDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
            form.notifyPropertyChanged(19)
            requireBaseActivityFromFragment().onBackPressed()
        }
    }

    abstract val dependentViewModel: DependentEditorViewModel
}
