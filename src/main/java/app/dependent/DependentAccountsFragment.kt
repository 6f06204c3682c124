/*
 * Lists the accounts a dependent can be linked to and reacts to the dependent's id. Accounts come
 * from AccountsViewModel, and each is wrapped as Selectable, with its enabled state taken from
 * allowsDependentAccountLinking. Every selection change and every list reload runs updateButtons,
 * which enables the two radio buttons only when a selected account is cardEligible. The card
 * options are shown only under the CreateDependentCard flag, and errors from both observed streams
 * are logged rather than shown.
 */
package app.dependent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.display.allowsDependentAccountLinking
import app.base.ClickActionListener
import app.databinding.SortOptionsBinding
import app.dependents.AccountSelectionAdapter
import errors.ApiErrorMessageFormatter
import app.forms.Selectable
import app.forms.requireBaseActivityFromFragment
import app.format.FeatureFlag
import app.startup.Logger
import app.profile.coroutines.AccountsViewModel
import app.profile.coroutines.DependentEditorViewModel
import app.profile.coroutines.ProfileViewModel
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.account.Account
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

abstract class DependentAccountsFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever there is no view.
     */
    var binding: SortOptionsBinding? = null
    private val viewModel: ProfileViewModel by lazy {
        getViewModel<ProfileViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }

    /**
     * Recomputed on each read from the list's adapter. It is null before onViewCreated sets the
     * adapter, after the view is destroyed, or if a different adapter type is installed.
     */
    val accountAdapter: AccountSelectionAdapter?
        get() = binding?.itemList?.adapter as? AccountSelectionAdapter

    abstract fun getAccountsViewModel(): AccountsViewModel

    abstract fun getDependentViewModel(): DependentEditorViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = SortOptionsBinding.inflate(inflater, container, false)
        binding?.viewModel = getDependentViewModel()
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.itemList?.layoutManager = LinearLayoutManager(context)
        // The adapter calls back on selection changes, which keeps the radio buttons in step with
        // the selection.
        binding?.itemList?.adapter = AccountSelectionAdapter { updateButtons() }
        binding?.applyButton?.setOnClickListener(ClickActionListener(15, this))
        // Read once per view creation, so a later flag change takes effect only when the view is
        // rebuilt.
        val canCreateDependentCards =
                viewModel.participant.isEnabled(FeatureFlag.CreateDependentCard)
        if (canCreateDependentCards) {
            binding?.optionsLayout?.visibility = View.VISIBLE
        } else {
            binding?.optionsLayout?.visibility = View.GONE
        }
        // Each string emitted by the dependent view model's title is passed to onAccountSelected
        // as the account id. Failures are only logged, with the formatted API message.
        getDependentViewModel().title.observe(
                viewLifecycleOwner,
                { value: String ->
                    onAccountSelected(value)
                },
                requireBaseActivityFromFragment()::showSpinner,
                requireBaseActivityFromFragment()::hideSpinner,
                { exception: ApiException ->
                    Logger.logMessage(
                            this,
                            ApiErrorMessageFormatter.format(
                                    requireBaseActivityFromFragment(),
                                    exception,
                                    null,
                                    "Error while loading user: ",
                                    exception
                            )
                    )
                }
        )
        getAccountsViewModel().accounts.observe(
                viewLifecycleOwner, { value: List<Account>? ->
            accountAdapter?.accounts = value.orEmpty().map {
                Selectable(it, it.allowsDependentAccountLinking())
            }
            accountAdapter?.refresh()
            updateButtons()
        },
                requireBaseActivityFromFragment()::showSpinner,
                requireBaseActivityFromFragment()::hideSpinner,
                { exception: ApiException ->
                    Logger.logMessage(
                            this,
                            ApiErrorMessageFormatter.format(
                                    requireBaseActivityFromFragment(),
                                    exception,
                                    null,
                                    "Error while loading user: ",
                                    exception
                            )
                    )
                }
        )
    }

    abstract fun onAccountSelected(accountId: String)

    /**
     * If there is no adapter, selectedAccounts is null and the buttons count as unavailable. For
     * example, with two selected accounts of which one is cardEligible, both radios are enabled;
     * with none eligible, both are disabled and firstRadio is forced checked.
     */
    private fun updateButtons() {
        val selectAccounts = accountAdapter?.selectedAccounts
        val hasAccounts = selectAccounts?.any { it.cardEligible } == true
        binding?.secondRadio?.isEnabled = hasAccounts
        binding?.firstRadio?.isEnabled = hasAccounts
        if (!hasAccounts)
            binding?.firstRadio?.isChecked = true
    }
}
