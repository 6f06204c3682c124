/*
 * Shows the tax forms of accounts re-associated with the flex account given in the navigation
 * arguments, and opens a tapped form as a PDF. onViewCreated copies the arguments into
 * selectedAccFlexAccId and spinnerPosition, then requests the re-associated accounts. The accounts
 * observer fills a spinner with plan-year date ranges and installs
 * HistoricalSyreVoSelectionListener. The forms observer fills FormsAdapter. A tap reaches
 * downloadForm, which requests the document, and the PDF observer saves and opens it. On back
 * press, the spinner position and the selected flex account id are written to the previous back
 * stack entry's saved state before navigating up.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.HistoricalSyreVoArgs
import app.account.display.AttachmentFileType
import app.adapter.FormsAdapter
import app.databinding.SpinnerListBinding
import app.format.DateUtils
import app.forms.hide
import app.forms.requireBaseActivityFromFragment
import app.forms.saveDocumentAndOpen
import app.forms.show
import app.opportunity.TaxFormViewModel
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HistoricalSyreVoFragment : Fragment(), FormsAdapter.OnFormClickListener {
    
    companion object {
        /**
         * Index the spinner is set to whenever it holds at least one label; the position from the
         * arguments is stored but not applied to the spinner here.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a safe call
     * and does nothing once the view is gone.
     */
    private var binding: SpinnerListBinding? = null
    /**
     * Built in onCreateView and registered in onViewCreated against viewLifecycleOwner, so it is
     * dropped together with the view.
     */
    private var backPressCallback: OnBackPressedCallback? = null
    /**
     * Navigation arguments are read lazily; their first read is in onViewCreated.
     */
    private val navArgsLazy by navArgs<HistoricalSyreVoArgs>()
    /**
     * Initialised from the arguments' flexAccountId; downloadForm asserts it is non-null.
     */
    @JvmField
    var selectedAccFlexAccId: String? = null
    // Identifiers of the re-associated account picked in the spinner.
    @JvmField var tpaId: String? = null
    @JvmField var emprId: String? = null
    @JvmField var participantId: String? = null
    @JvmField var flexAcctId: String? = null
    /**
     * Copied from the arguments and returned to the previous screen on back press.
     */
    var spinnerPosition: Int? = null
    /**
     * Koin's sharedViewModel scopes this instance to the hosting activity rather than to this
     * fragment.
     */
    val viewModel: TaxFormViewModel by sharedViewModel()
    /**
     * Set by downloadForm just before the document request.
     */
    var taxYear: String? = null
    /**
     * startDate, endDate and customerId must all be set before a form is tapped, because
     * downloadForm asserts each one non-null.
     */
    var startDate: String? = null
    var endDate: String? = null
    var customerId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Enabled from creation, so back presses are intercepted while the view exists.
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Hands the current selection back through the saved state before leaving
                this@HistoricalSyreVoFragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "SPINNER_POSITION", spinnerPosition)
                this@HistoricalSyreVoFragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("SELECTED_ACC_FLEX_ACC_ID", selectedAccFlexAccId)
                // Runs after both values are stored, so the previous destination can read them
                // once it resumes.
                this@HistoricalSyreVoFragment.findNavController().navigateUp()
            }

        }
        return SpinnerListBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            vm = viewModel
            // Uses the view's lifecycle so data-binding observers stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }.root
    }

    override fun onDestroyView() {
        // Releases the view hierarchy so the fragment does not keep destroyed views alive.
        this.binding = null
        backPressCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backPressCallback?.let { callback -> this.requireBaseActivityFromFragment().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback) }
        binding?.list?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(
                activity
            )
        }
        val spinner = binding?.spinner
        // The fragment is the click listener, so form taps arrive in downloadForm.
        val adapter = FormsAdapter().apply { listener = this@HistoricalSyreVoFragment }
        binding?.list?.let { recyclerView ->
            recyclerView.adapter = adapter
        }

        var accountList = ArrayList<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>()
        this@HistoricalSyreVoFragment.selectedAccFlexAccId = navArgsLazy.flexAccountId
        this@HistoricalSyreVoFragment.spinnerPosition = navArgsLazy.spinnerPosition
        // The account request is made only when the arguments supplied a flex account id.
        selectedAccFlexAccId?.let(viewModel::getReAssociatedAccounts)
        viewModel.reAssociatedAccounts.observe(
            viewLifecycleOwner,
            { accounts ->
                accounts?.let { accountsList ->
                    var availableTaxYearList: Array<String> = arrayOf()
                    accountList.clear()
                    // Each pass appends one label and rebuilds the spinner adapter, so three
                    // accounts create three adapters, and the last one holds all three labels.
                    for (i in accountsList.indices) {
                        // The label is "start - end", with each date parsed and then reformatted
                        // with slashes.
                        availableTaxYearList = availableTaxYearList.plus(
                            "${DateUtils.formatSlashDate(
                                DateUtils.parseDate(
                                    accountsList[i].planYrStartDte
                                )
                            )} - ${
                                DateUtils.formatSlashDate(
                                    DateUtils.parseDate(
                                        accountsList[i].planYrEndDte
                                    )
                                )
                            }"
                        )
                        if (spinner != null) {
                            // The adapter becomes null if the fragment has no context at that
                            // moment.
                            spinner.adapter = context?.let {
                                ArrayAdapter(
                                    it,
                                    R.layout.spinner_row,
                                    availableTaxYearList
                                )
                            }

                            if (availableTaxYearList.isNotEmpty()) {
                                // Resets the selection to the first plan year on every pass.
                                spinner.setSelection(DEFAULT_POSITION)
                            }
                            // The listener gets the whole account list so it can map a spinner
                            // index back to an account.
                            spinner.onItemSelectedListener = HistoricalSyreVoSelectionListener(accountsList,this@HistoricalSyreVoFragment)
                        }
                    }
                }
            },
            this.requireBaseActivityFromFragment()::showSpinner,
            this.requireBaseActivityFromFragment()::hideSpinner,
            { exception -> this.requireBaseActivityFromFragment().showApiError(exception)}
        )

        viewModel.reAssociatedSyreVo.observe(
            viewLifecycleOwner,
            { forms ->
                if (forms.isNullOrEmpty()) {
                    binding?.emptyText?.show()
                    binding?.list?.hide()
                } else {
                    binding?.emptyText?.hide()
                    binding?.list?.show()
                    adapter.apply {
                        // Replaces all items and redraws the whole list.
                        items = forms
                        notifyDataSetChanged()
                    }
                }
            },
            this.requireBaseActivityFromFragment()::showSpinner,
            this.requireBaseActivityFromFragment()::hideSpinner,
            { exception -> this.requireBaseActivityFromFragment().showApiError(exception) }
        )

        viewModel.reAssociatedPdfContent.observe(
            viewLifecycleOwner,
            { response ->
                saveDocumentAndOpen("Historical Tax Form ", response, context, AttachmentFileType.PDF.code)
            },
            this.requireBaseActivityFromFragment()::showSpinner,
            this.requireBaseActivityFromFragment()::hideSpinner,
            { exception -> this.requireBaseActivityFromFragment().showApiError(exception) }
        )
    }

    /**
     * Called from FormsAdapter when a form is tapped. startDate, endDate and customerId come from
     * the account picked in the spinner (HistoricalSyreVoSelectionListener); taxYear is the tapped
     * form's tax year.
     */
    override fun downloadForm(documentId: Int) {
        // Takes the tax year of the first form whose key matches the tapped id; if none matches,
        // taxYear becomes null and the assertion below throws.
        taxYear = viewModel.reAssociatedSyreVo.getValue()?.firstOrNull { it.AccountHolderFormKey == documentId }?.TaxYear?.toString()
        // Each non-null assertion throws a NullPointerException if its value was never set, for
        // example when no account has been selected yet.
        viewModel.getReAssociatedViewDocument(
        selectedAccFlexAccId!!,
        taxYear!!,
        startDate!!,
        endDate!!,
        customerId!!,
        documentId
    )
    }

}
