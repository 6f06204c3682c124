/*
 * Keeps the latest applied filter groups, so each dialog opens on what the user chose last.
 */
package filterdialog

import androidx.fragment.app.FragmentManager

/**
 * Holds the filter groups of a screen and opens the filter dialog on them; [onDone] receives the
 * groups the user applied, which also become the groups shown next time.
 */
class DatePickerCollector(
    @JvmField var groups: List<DatePickerGroup>,
    private val onDone: (List<DatePickerGroup>) -> Unit
) {
    fun open(fragmentManager: FragmentManager) {
        FilterDialogFragment(groups) { picked ->
            groups = picked
            // groups is updated before onDone runs, so the callback already sees the new
            // selection.
            onDone(picked)
        }.showDialog(fragmentManager)
    }
}
