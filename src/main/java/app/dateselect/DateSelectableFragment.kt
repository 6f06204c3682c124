/*
 * Supplies a base fragment that inflates the date-picker layout, sets the container's title and
 * subtitle from string resources, and passes the picker view to subclasses, which customise each
 * step through three abstract hooks called during onViewCreated.
 */
package app.dateselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.DatePickerBinding
import com.zenrador.fismobile.view.calendar.DatePickerView
import com.tds.fismobile.R

abstract class DateSelectableFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @JvmField
    var binding: DatePickerBinding? = null

    abstract fun configureSubtitle()

    abstract fun prepareTitle()

    abstract fun bindDatePicker(datePickerView: DatePickerView)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DatePickerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each hook runs right before its matching setter, title first; with no binding or
        // container, all four calls are skipped.
        binding?.container?.apply {
            prepareTitle()
            setTitle(getString(R.string.add_dependents_date_of_birth))
            configureSubtitle()
            setSubtitle(getString(R.string.add_dependents_date_of_birth_message))
        }
        binding?.datePicker?.let {
            bindDatePicker(it)
        }
    }
}
