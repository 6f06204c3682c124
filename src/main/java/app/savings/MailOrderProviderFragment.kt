/*
 * Supplies the shared savings screen with views from a ToolbarBinding2 layout, reaching each one
 * through its toolbarContent. The binding lives from onCreateView to onDestroyView, and the base
 * class fills the views during onViewCreated.
 */
package app.savings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToolbarBinding2
import com.tds.fismobile.R

class MailOrderProviderFragment : BaseSavingsFragment() {
    private var binding: ToolbarBinding2? = null

    companion object {
        const val defaultPosition = 0
    }

    override val currentSavingText: TextView?
        get() = binding?.toolbarContent?.currentSaving

    override val orderList: RecyclerView?
        get() = binding?.toolbarContent?.orderList

    override val futureSavingText: TextView?
        get() = binding?.toolbarContent?.futureSaving

    override val totalSavingsText: TextView?
        get() = binding?.toolbarContent?.totalSavings

    override val annualSavingsText: TextView?
        get() = binding?.toolbarContent?.annualSaving

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ToolbarBinding2.inflate(
            inflater,
            container, /* attachToParent */
            false
        )

        // Asserting non-null is sound here because the binding was assigned just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the getters return null once the view is gone and the binding's views are not
        // held past the view's lifetime.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.actionButton?.setOnClickListener {
        }
    }
}
