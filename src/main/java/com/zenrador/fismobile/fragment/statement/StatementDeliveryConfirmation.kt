/*
 * Confirmation screen that reads the graph-scoped StatementDeliveryViewModel to word its message
 * as electronic or mail. It sends the user home on back press or when the statements state emits.
 * It shares the view model with StatementDeliveryFragment through the same nav graph back stack
 * entry.
 */
package com.zenrador.fismobile.fragment.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.tds.fismobile.R
import app.databinding.ViewModelBinding
import androidx.navigation.fragment.findNavController
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment

class StatementDeliveryConfirmation : Fragment() {

    /**
     * Lazy, so the back stack lookup runs only when first used in onCreateView, after the fragment
     * sits in its nav host.
     */
    private val viewModel by lazy(ViewModelResolver(this, NavGraphResolver(this)))

    private var binding: ViewModelBinding? = null

    private var backCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // back leads to home
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove()
                navigateHome()
            }
        }
        binding = ViewModelBinding.inflate(inflater, container, false)
            .also {
                it.viewModel = viewModel
            }
        // binding was assigned just above, so the !! holds here; onDestroyView clears it again.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        binding = null
        backCallback?.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any type other than ELECTRONIC, including ELECTRONIC_AND_MAIL, selects the mail wording.
        binding?.statusText?.setText(
            getString(
                R.string.statement_delivery_confirmation_message,
                if (viewModel.currentDeliveryType == StatementDeliveryType.ELECTRONIC) {
                    getString(R.string.statement_delivery_confirmation_message_electronic)
                } else {
                    getString(R.string.statement_delivery_confirmation_message_mail)
                }
            )
        )
        // Bound to viewLifecycleOwner, so the callback goes away with the view; it removes itself
        // first so a second back press during navigation is not caught again.
        this.requireBaseActivityFromFragment().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    remove()
                    navigateHome()
                }
            }
        )
        // Done leads home, as back does.
        viewModel.statementsState.observe(viewLifecycleOwner) { navigateHome() }
    }

    /**
     * If the activity's tryNavigate to home returns true, the stack is popped back to the existing
     * home entry, which stays; otherwise it navigates to home only when home is not already
     * current.
     */
    fun navigateHome() {
        val controller = findNavController()
        if (this.requireBaseActivityFromFragment().tryNavigate(R.id.home_fragment)) {
            controller.popBackStack(R.id.home_fragment, false)
        } else {
            navigateIfNotCurrent(R.id.home_fragment)
        }
    }

    companion object {
        const val NOT_SET = 0
    }
}
