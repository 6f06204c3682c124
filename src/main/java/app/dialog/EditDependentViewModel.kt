/*
 * A BottomSheetDialog subclass. close() is a plain alias for dismiss(), and DependentForm pairs
 * each row's title with its value.
 */
package app.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Bottom sheet dialog that hosts a [BottomSheetDialogView]; choosing one of its options closes it. */
class EditDependentViewModel<T>(context: Context) : BottomSheetDialog(context) {

    /** One row of the sheet: the shown title and the value handed to the click callback. */
    class DependentForm<T>(@JvmField val title: CharSequence, val value: T)

    fun close() = dismiss()
}
