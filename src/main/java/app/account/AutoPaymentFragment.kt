/*
 * Edits the auto-payment preference with an opt-in/opt-out radio pair inside the preferences tab.
 * It takes the AccountPreferencesViewModel of its parent fragment, so it must be added as a child
 * of AccountsPreferenceFragment. The saved choice preselects a radio. The positive button hands
 * action 1 and this fragment to ClickActionListener, and the negative button removes the editor.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.OptInRadioBinding
import base.ClickActionListener
import com.zenrador.fismobile.repository.model.account.AccountDetailsMccFlags
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Auto-payment (claims crossover) editor shown inside the account preferences tab: opt in or out.
 */
class AutoPaymentFragment : Fragment() {

    /** Shared with the preferences tab that holds the account. */
    val viewModel: AccountPreferencesViewModel by lazy {
        // Resolved on first use in onViewCreated; requireParentFragment throws if this editor is
        // not hosted as a child fragment.
        getViewModel<AccountPreferencesViewModel>(owner = { ViewModelOwner.from(requireParentFragment()) })
    }

    var binding: OptInRadioBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The opt-in/opt-out radio layout carries the auto-payment choice.
        val binding = DataBindingUtil.inflate<OptInRadioBinding>(inflater, R.layout.fragment_account_preferences_auto_reimbursement, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * Example: with a null account the flags count as 0, so the crossover bit is clear and the
     * second option, opt out, is checked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The editor opens on the saved choice: opted in while the account has claims crossover.
        val optedIn = ((viewModel.account?.mccFlags ?: 0L) and AccountDetailsMccFlags.MccFlagsClaimsCrossover.code) != 0L
        (if (optedIn) binding?.firstOption else binding?.secondOption)?.isChecked = true
        binding?.positiveButton?.setOnClickListener(ClickActionListener(1, this))
        // parentFragmentManager is the preferences tab's child manager, the one that added this
        // editor. Cancelling removes the editor there and saves nothing.
        binding?.negativeButton?.setOnClickListener { parentFragmentManager.beginTransaction().remove(this).commit() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
