/*
 * A bottom sheet bound to a title-and-text layout, with the sheet itself set as the binding's view
 * model, so the layout can read the fragment, opportunity, isRead and sourceTag it was built with.
 * onCreateDialog inflates the binding and finds the sheet's behavior, and onStart then expands it.
 */
package app.notifications

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.databinding.TitleTextBinding
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MoreMenuSheet(
    private val fragment: NotificationCenterFragment?,
    private val opportunity: Opportunity?,
    @JvmField val isRead: Boolean,
    @JvmField val sourceTag: String
) : BottomSheetDialogFragment() {

    /** The system recreates a shown sheet through this; without its message the sheet closes (onCreate). */
    constructor() : this(null, null, false, "")

    private lateinit var binding: TitleTextBinding
    private var behavior: BottomSheetBehavior<*>? = null

    /**
     * Throws NullPointerException on a sheet built through the no-argument constructor, which
     * onCreate dismisses.
     */
    fun getFragment(): NotificationCenterFragment = fragment!!

    fun getOpportunity(): Opportunity = opportunity!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)

        binding = TitleTextBinding.inflate(LayoutInflater.from(context), null, false)
        d.setContentView(binding.root)

        // The root's parent is the container that setContentView placed it in.
        // BottomSheetBehavior.from throws if that view carries no bottom sheet behavior.
        val sheetView = binding.root.parent as View
        behavior = BottomSheetBehavior.from(sheetView)

        binding.lifecycleOwner = this
        binding.viewModel = this

        return d
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (fragment == null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        // show the sheet fully expanded
        behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
