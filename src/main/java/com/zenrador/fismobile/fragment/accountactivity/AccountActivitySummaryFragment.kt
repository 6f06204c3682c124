/*
 * Builds a summary of one account activity item from navigation arguments, stacking one summary
 * section per expense detail into the root layout once the view exists, numbered from one.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.LinearLayoutBinding
import app.receipt2.SummarySectionView
import accountactivity2.AccountActivitySummaryFragmentArgs

class AccountActivitySummaryFragment: Fragment() {

    private var binding: LinearLayoutBinding? = null
    /**
     * Holds the navigation arguments, not a view model; the summarized item comes from here.
     */
    private val viewModel by navArgs<AccountActivitySummaryFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LinearLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding once the view is destroyed keeps the fragment from holding the old
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null list leaves the layout empty; three details give positions 1, 2 and 3.
        viewModel.accountActivityItem.expenseDetails?.let { expenseDetailsList ->
            expenseDetailsList.forEachIndexed { index, expenseDetails ->
                val position = index + 1
                SummarySectionView(requireContext())
                    .also { sumarySectionView ->
                        sumarySectionView.binding.apply {
                            this.position = position
                            this.expenseDetails = expenseDetails
                            // Applies the bindings now, before the section is added.
                            executePendingBindings()
                        }

                        binding?.rootLayout?.addView(sumarySectionView)
                    }
            }
        }
    }
}
