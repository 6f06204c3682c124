package com.zenrador.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ButtonBinding2
import androidx.navigation.fragment.findNavController

class ContributionConfirmationFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ButtonBinding2? = null

    /**
     * Inflates the layout and keeps the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonBinding2.inflate(inflater, container, false)
        // Cannot be null here because it was assigned on the line above.
        return binding!!.root
    }

    /**
     * Clears the binding reference when the view is destroyed.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Override used to add onClick listener for action button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.actionButton?.setOnClickListener {
            // The button only moves forward to the contribution summary. No data is passed along
            // with the action.
            findNavController().navigate(
                ContributionConfirmationFragmentDirections.navigateToContributionSummary()
            )
        }
    }
}
