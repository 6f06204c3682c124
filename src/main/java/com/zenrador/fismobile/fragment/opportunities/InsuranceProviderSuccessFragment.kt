/*
 * Shows a one-button confirmation screen inside the insurance carrier navigation graph. By default
 * the button pops back one destination. If the graph-scoped view model holds a `pageRange` pair,
 * its first part becomes the button text and its second becomes the navigation target. The binding
 * exists only between `onCreateView` and `onDestroyView`.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.tds.fismobile.R
import app.databinding.SingleButtonBinding2
import app.insurance.search.InsuranceSearchViewModel
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InsuranceProviderSuccessFragment : Fragment() {

    /**
     * Set in `onCreateView` and cleared in `onDestroyView`, so any read outside the view's
     * lifetime sees null.
     */
    private var binding: SingleButtonBinding2? = null

    // View model shared across the insurance carrier navigation graph
    private val viewModel: InsuranceSearchViewModel by lazy {
        // Resolved on first access, in `onViewCreated`. `getBackStackEntry` needs the carrier
        // graph on the back stack at that moment.
        getViewModel<InsuranceSearchViewModel>(owner = { ViewModelOwner.from(NavHostFragment.findNavController(this).getBackStackEntry(R.id.insurance_carrier_graph)) })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SingleButtonBinding2.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared before `super` so the fragment holds no reference to a destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.button?.apply {
            // Default action: return to the previous destination.
            setOnClickListener {
                view.findNavController().navigateUp()
            }

            // A configured action replaces the default button text and click handling
            viewModel.pageRange?.let { (title, callback) ->

                setText(title)

                // Replaces the default listener set above, because a view keeps only one click
                // listener.
                setOnClickListener {
                    view.findNavController().navigate(callback)
                }
            }
        }
    }
}
