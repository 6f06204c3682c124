/*
 * Inflates the view-withdrawal-account form, bound to the activity-scoped ProfileViewModel. Its
 * two buttons are wired to click handlers that receive this fragment. The layout reads the account
 * straight from the view model, so this fragment loads nothing itself. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.AccountFormBinding
import app.profile.coroutines.ProfileViewModel
import app.repayment.OnClickDispatcher
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.opportunity.ViewAccountClickListener

/**
 * Shows the direct-deposit account on file after two-factor verification; it can be edited
 * (edit_withdrawal_account) or deleted after a confirmation.
 */
class OpportunityViewAccountFragment : Fragment() {

    /** Shared with the other direct-deposit screens of the activity. */
    val profileViewModel: ProfileViewModel by sharedViewModel()

    var binding: AccountFormBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AccountFormBinding>(inflater, R.layout.form_view_withdrawal_account, container, false)
        binding.setOptions(profileViewModel)
        // Lets the layout's LiveData expressions update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two buttons use different handler classes, each told apart by its own index.
        binding?.submitButton?.setOnClickListener(OnClickDispatcher(9, this))
        binding?.actionButton?.setOnClickListener(ViewAccountClickListener(this, 1))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
