/*
 * Shows a single-button confirmation step in the receipt attachment flow; pressing the button
 * moves on to choosing a receipt image through the navigation graph's generated action.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import app.databinding.SingleButtonBinding5
class AttachReceiptConfirmationFragment: Fragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private var binding: SingleButtonBinding5? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SingleButtonBinding5.inflate(inflater, container, false)
        // Not null here because it was assigned just above; it is cleared again in onDestroyView.
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.button?.setOnClickListener {
            // Uses the action from the generated directions, so the destination is fixed by the
            // navigation graph rather than by this class.
            view.findNavController().navigate(AttachReceiptConfirmationFragmentDirections.attachReceiptImageSelectAction())
        }
    }
}
