/*
 * Shows one account's statement history in a list, with a spinner of plan-year date ranges for
 * choosing among re-associated accounts, and saves and opens a statement as a PDF when a row's
 * download is tapped. onCreateView inflates the binding and builds a back handler. onViewCreated
 * registers that handler, reads the navigation arguments, asks the shared StatementViewModel for
 * the account and then reacts to its accounts, statements and pdf streams. The fragment passes
 * itself to HistoricalStatementsSelectionListener, and downloadStatement reads the public fields
 * when it requests the PDF.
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
import adapter.StatementAdapter
import app.account.HistoricalSyreVoArgs
import app.account.display.AttachmentFileType
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.tds.fismobile.R
import app.databinding.TitledListBinding
import app.format.DateUtils.formatSlashDate
import app.format.DateUtils.parseDate
import app.format.DateUtils.toLocalDate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.forms.hide
import app.forms.requireBaseActivityFromFragment
import app.forms.saveDocumentAndOpen
import app.forms.show
import viewmodel.StatementViewModel

class HistoricalStatementsFragment : Fragment(), StatementAdapter.StatementAdapterListener {
    private companion object {
        /**
         * The spinner row selected each time the accounts list is rebuilt, so the first plan year
         * is shown after every update.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onCreateView rely on it
     * being assigned just before them.
     */
    private var binding: TitledListBinding? = null
    /**
     * Obtained with sharedViewModel, so the instance is scoped to the activity rather than to this
     * fragment.
     */
    val viewModel: StatementViewModel by sharedViewModel()
    private var backCallback: OnBackPressedCallback? = null
    @JvmField var selectedAccountId: String? = null
    // Identifiers of the re-associated account picked in the spinner.
    @JvmField var tpaId: String? = null
    @JvmField var emprId: String? = null
    @JvmField var participantId: String? = null
    @JvmField var flexAcctId: String? = null
    private val navArgs by navArgs<HistoricalSyreVoArgs>()
    /**
     * Set only from the navigation arguments and used only by the back handler, so it is returned
     * to the previous screen unchanged.
     */
    private var spinnerPosition: Int? = null
    @JvmField var startDate: String? = null
    @JvmField var endDate: String?= null
    @JvmField var accountNumber: String? = null
    private var statementYear: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Built here but registered in onViewCreated, where it is tied to viewLifecycleOwner and
        // goes away with the view.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The spinner position and selected account id are written to the previous back
                // stack entry's saved state before navigating up. This is done under the keys
                // "SPINNER_POSITION" and "SELECTED_ACC_FLEX_ACC_ID", so any reader of those values
                // must use the same keys.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("SPINNER_POSITION", spinnerPosition)
                findNavController().previousBackStackEntry?.savedStateHandle?.set("SELECTED_ACC_FLEX_ACC_ID",selectedAccountId)
                findNavController().navigateUp()
            }
        }
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = TitledListBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping both references keeps the fragment from holding views after its view is
        // destroyed while the instance lives on.
        binding = null
        backCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backCallback?.let {
            requireBaseActivityFromFragment().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                it
            )
        }
        val recyclerView = binding?.recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        val spinner = binding?.spinner

        val adapter = StatementAdapter()
        // Row download taps come back to onDownload on this fragment.
        adapter.listener = this
        recyclerView?.adapter = adapter

        val accountList = arrayListOf<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>()
        // The arguments seed the selection on every view creation, so a recreated view starts from
        // them rather than from a later spinner choice.
        selectedAccountId=navArgs.flexAccountId
        spinnerPosition=navArgs.spinnerPosition
        // With no account id, no request is made and the spinner stays empty.
        selectedAccountId?.let {
            viewModel.loadAccount(it)
        }

        viewModel.accounts.observe(viewLifecycleOwner,
            accounts = { accounts ->
                if (accounts != null) {
                    // Labels are appended in account order, so spinner row i shows the plan-year
                    // start and end dates of accounts[i], joined by " - ".
                    var array = arrayOf<String>()
                    accountList.clear()
                    for (index in accounts.indices) {
                        array = array.plus(
                            formatSlashDate(parseDate(accounts[index].planYrStartDte)) + " - " + formatSlashDate(parseDate(accounts[index].planYrEndDte))
                        )

                        //initialize spinner
                        spinner?.adapter = context?.let {
                            ArrayAdapter(
                                it,
                                R.layout.spinner_row,
                                array
                            )
                        }

                        // set the selection of spinner
                        if (array.size > 0) {
                            // The first row is always chosen; spinnerPosition from the arguments
                            // is not used for the selection.
                            spinner?.setSelection(INITIAL_INDEX)
                        }
                        //spinner changed listener
                        spinner?.onItemSelectedListener =
                            HistoricalStatementsSelectionListener(
                                accounts,
                                this
                            )

                    }
                }
            },
            loading = requireBaseActivityFromFragment()::showSpinner,
            loaded = requireBaseActivityFromFragment()::hideSpinner,
            error = { requireBaseActivityFromFragment().showApiError(it, null) }
        )

        viewModel.statements.observe(viewLifecycleOwner,
            accounts = {
                if (it != null && it.isNotEmpty()) {
                    // A non-empty list hides titleText, gives the adapter the whole list and
                    // redraws every row; a null or empty list shows titleText instead of the list.
                    binding?.titleText?.let { it1 -> it1.hide() }
                    recyclerView?.let { it1 -> it1.show() }
                    adapter.items = it
                    adapter.notifyDataSetChanged()
                } else {
                    binding?.titleText?.let { it1 -> it1.show() }
                    recyclerView?.let { it1 -> it1.hide() }
                }
            },
            loading = requireBaseActivityFromFragment()::showSpinner,
            loaded = requireBaseActivityFromFragment()::hideSpinner,
            error = { requireBaseActivityFromFragment().showApiError(it, null) }
        )

        // Each PDF result is saved under the name "Historical Statements " with the PDF file type
        // code and then opened.
        viewModel.pdf.observe(viewLifecycleOwner,
            accounts = {
                saveDocumentAndOpen("Historical Statements ",
                    it, context,
                    AttachmentFileType.PDF.code
                )
            },
            loading = requireBaseActivityFromFragment()::showSpinner,
            loaded = requireBaseActivityFromFragment()::hideSpinner,
            error = { requireBaseActivityFromFragment().showApiError(it, null) }
        )
    }

    /**
     * The adapter's position argument is passed on as the key that downloadStatement compares with
     * StatementHistKey.
     */
    override fun onDownload(position: Int, year: Int) = downloadStatement(position, year)

    /**
     * Precondition: an account must be selected, and statementId must match a loaded statement
     * that has a date; otherwise a non-null assertion throws before loadPdf runs.
     */
    fun downloadStatement(statementId: Int, pen: Int) {
        // startDate, endDate and accountNumber come from the account picked in the spinner
        // (HistoricalStatementsSelectionListener); statementYear is the year of the tapped statement.
        statementYear = viewModel.statements.getValue()?.firstOrNull { it.StatementHistKey == statementId }?.StatementDate?.let { toLocalDate(it).year.toString() }
        viewModel.loadPdf(statementId,selectedAccountId!!,startDate!!,endDate!!,accountNumber!!,statementYear!!,pen)
    }
}
