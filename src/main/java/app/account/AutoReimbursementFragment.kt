/*
 * Edits the auto-reimbursement preference with a pay-myself/pay-provider radio pair inside the
 * preferences tab. It shares the parent fragment's AccountPreferencesViewModel, so it must be a
 * child of AccountsPreferenceFragment. The account's flex options preselect a radio. The second
 * button hands action 2 and this fragment to ClickActionListener, and the first button removes the
 * editor.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.PaymentChoiceBinding
import base.ClickActionListener
import com.zenrador.fismobile.repository.model.account.InternalFlexAcctOptions
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Auto-reimbursement editor shown inside the account preferences tab: pay myself or pay the
 * provider.
 */
class AutoReimbursementFragment : Fragment() {

    /** Shared with the preferences tab that holds the account. */
    val viewModel: AccountPreferencesViewModel by lazy {
        // Resolved on first use; requireParentFragment throws if this editor is not hosted as a
        // child fragment.
        getViewModel<AccountPreferencesViewModel>(owner = { ViewModelOwner.from(requireParentFragment()) })
    }

    var binding: PaymentChoiceBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The pay-myself/pay-provider radio layout carries the reimbursement choice.
        val binding = DataBindingUtil.inflate<PaymentChoiceBinding>(inflater, R.layout.fragment_account_preferences_auto_payment, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * Example: with a null account the options count as 0, so the provider bit is clear and the
     * first radio, pay myself, is checked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The editor opens on the saved choice: the provider is paid while the account says so.
        val payProvider = ((viewModel.account?.internalFlexAcctOptions ?: 0L) and InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code) != 0L
        (if (payProvider) binding?.secondRadio else binding?.firstRadio)?.isChecked = true
        binding?.secondButton?.setOnClickListener(ClickActionListener(2, this))
        // Cancelling removes the editor through the manager that added it, the preferences tab's
        // child manager, and saves nothing.
        binding?.firstButton?.setOnClickListener { parentFragmentManager.beginTransaction().remove(this).commit() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
