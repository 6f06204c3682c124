/*
 * Shows the tax forms of one account in a list and lets the user download a form as a PDF.
 * onViewCreated copies the account from the arguments into the shared companion selectedAccount,
 * attaches the adapter, and observes activity-scoped view models: the tax form list either fills
 * the adapter or shows an empty message, and fetched PDF content is saved and opened.
 * updateReassociation keeps historicalMode and the icon's visibility in step with the chosen
 * account. Values handed back through the navigation back stack adjust the spinner state and that
 * mode. downloadTaxForm reads selectedAccount, so it must run only after onViewCreated has set it.
 */
package com.zenrador.fismobile.fragment.syrevo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.display.AttachmentFileType
import syrevo.AccountsLoadedCallback
import app.databinding.ListFilterBinding
import app.forms.hide
import app.forms.LoadableRequest
import app.forms.requireBaseActivityFromFragment
import app.forms.saveDocumentAndOpen
import app.forms.show
import app.opportunity.TaxFormViewModel
import app.repayment.OnClickDispatcher
import app.repayment.ViewClickDispatcher
import app.viewmodel.account.FilteredAccountsViewModel
import com.zenrador.fismobile.repository.model.account.Account
import com.tds.fismobile.R
import syrevo.SyreVoAdapter
import com.zenrador.fismobile.api.model.TaxFormInfoData.TaxFormInfo
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SyreVoFragment : Fragment(), SyreVoAdapter.Listener {

    private val syreVoList = arrayListOf<TaxFormInfo>()
    @JvmField
    var binding: ListFilterBinding? = null
    /**
     * Reads the account on first use and throws if the arguments or their ACCOUNT_KEY entry are
     * missing. NONE skips locking, so use it only from the main thread.
     */
    private val accountLazy: kotlin.Lazy<Account> = lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }

    /**
     * Scoped to the hosting activity, so this and the tax form view model are shared with that
     * activity's other fragments. Being lazy, activity is not read before the fragment is
     * attached.
     */
    private val accountViewModelLazy: kotlin.Lazy<FilteredAccountsViewModel> = lazy {
        getViewModel<FilteredAccountsViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }

    private val syreVoViewModelLazy: kotlin.Lazy<TaxFormViewModel> = lazy {
        getViewModel<TaxFormViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }

    fun getSyreVoViewModel(): TaxFormViewModel {
        return syreVoViewModelLazy.value
    }

    @JvmField var historicalDefault: Boolean? = false

    /**
     * Copies historicalDefault once at construction, so it starts false and later changes to
     * historicalDefault never reach it; updateReassociation overwrites it.
     */
    private var historicalMode: Boolean? = historicalDefault
    @JvmField
    var spinnerPosition: Int? = null

    /** The HSA accounts the spinner lists, in spinner order; the accounts callback fills it. */
    @JvmField
    val hsaAccounts: ArrayList<Account>? = arrayListOf()

    /** The account this fragment was opened for; the spinner starts on it. */
    @JvmField
    val currentAccount: kotlin.Lazy<Account> = accountLazy

    /** The spinner position last chosen, or the one handed back to be restored. */
    @JvmField
    var selectedPosition: Int? = null

    /** Whether the next accounts update selects selectedPosition instead of the current account. */
    @JvmField
    var restoreSelection: Boolean? = false

    companion object {
        /**
         * Lives in the companion, so every instance shares it and it outlives the fragment;
         * reading it before the first onViewCreated throws because it is lateinit.
         */
        lateinit var selectedAccount: Account
    }

    override fun downloadTaxForm(position: Int) {
        // Sends the list position and the selected account's flexAccountId to the view model; the
        // resulting PDF arrives through the pdfContent observer in onViewCreated.
        getSyreVoViewModel().fetchDocument(position, selectedAccount.flexAccountId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ListFilterBinding.inflate(inflater, container, false).apply {
            model = getSyreVoViewModel()
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }.root
    }

    override fun onDestroyView() {
        // Dropping the reference keeps the fragment from holding a destroyed view; the
        // null-checked binding uses then skip the view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe the spinner position passed back through the navigation back stack
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("SPINNER_POSITION")
            ?.observe(viewLifecycleOwner, Observer { position ->
                spinnerPosition = position
                selectedPosition = position
                restoreSelection = true
            })

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("SELECTED_ACC_FLEX_ACC_ID")
            ?.observe(viewLifecycleOwner, Observer {
                // Looks the returned id up among the loaded accounts and falls back to
                // selectedAccount if none are loaded or none match. Only historicalMode and the
                // icon change; selectedAccount stays as it is.
                updateReassociation(
                    (accountViewModelLazy.value.accounts.getValue()
                        ?.firstOrNull { acc -> acc.flexAccountId == it }) ?: selectedAccount
                )
            })

        val recycleView: RecyclerView? = binding?.filterList

        recycleView?.layoutManager = LinearLayoutManager(activity)
        var adapter = SyreVoAdapter().apply { listener = this@SyreVoFragment }

        recycleView?.adapter = adapter

        // Must come before updateReassociation and any downloadTaxForm call, since both read this
        // shared value.
        selectedAccount = accountLazy.value
        updateReassociation(selectedAccount)

        accountViewModelLazy.value.accounts.observe(
            viewLifecycleOwner,
            AccountsLoadedCallback(this)
        )

        // showSpinner and hideSpinner are passed as the loading handlers, and errors go to the
        // activity's API error display.
        getSyreVoViewModel().taxFormInfos.observe(
            viewLifecycleOwner,
            { items ->
                if (!items.isNullOrEmpty()) {
                    binding?.titleView?.hide()

                    recycleView?.show()
                    // Replaces the items wholesale and redraws every row.
                    adapter.apply {
                        this.items = items
                        this.notifyDataSetChanged()
                    }
                } else {
                    binding?.titleView?.show()
                    recycleView?.hide()
                    binding?.titleView?.text = if (historicalMode == true) {
                        context?.getString(R.string.your_historical_tax_forms_list_is_empty)
                    } else {
                        context?.getString(R.string.your_tax_forms_list_is_empty)
                    }
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { error ->
                requireBaseActivityFromFragment().showApiError(error)
            }
        )

        (getSyreVoViewModel()).pdfContent.observe(
            viewLifecycleOwner,
            { content ->
                saveDocumentAndOpen(
                    "Tax Form ",
                    content,
                    context,
                    AttachmentFileType.PDF.code
                )
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { error ->
                requireBaseActivityFromFragment().showApiError(error)
            }
        )

        binding?.actionIcon?.setOnClickListener(ViewClickDispatcher(19, this))

        binding?.iconView?.setOnClickListener {
            // Refreshes historicalMode and the icon from selectedAccount before the click is
            // dispatched with this fragment.
            updateReassociation(selectedAccount)
            OnClickDispatcher(20, this).onClick(it)
        }
    }

    /**
     * A non-null, non-empty reassociationAcct shows the icon and turns historical mode on; null or
     * empty hides it and turns it off. Before the view exists, only the mode changes.
     */
    fun updateReassociation(
        tax: Account
    ) {
        historicalMode = if (tax.reassociationAcct?.isNotEmpty() == true) {
            binding?.iconView?.show()
            true
        } else {
            binding?.iconView?.hide()
            false
        }
    }
}
