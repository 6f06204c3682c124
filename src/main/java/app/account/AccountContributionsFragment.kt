/*
 * Shows an account's contribution summary. On attach it reads the Account from the fragment
 * arguments and passes it to the shared ContributionsViewModel. On view creation it starts loading
 * contributions and fills the summary, per-year, per-paycheck and pending sections from the
 * account and that view model. Loading progress goes to the shared LoadingViewModel, and API
 * errors pass through handleApiError before being logged. Whether the account has active external
 * bank accounts decides which call-to-action is shown, and both lead to the same add-card
 * destination.
 */
package app.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.account.display.activeExternalBankAccounts
import app.contribution.ContributionsViewModel
import app.contribution.LoadContributionsAction
import app.databinding.ContributionSummaryBinding
import errors.handleApiError
import app.forms.requireBaseActivityFromFragment
import logging.logError
import app.viewmodel.account.LoadingViewModel
import com.zenrador.fismobile.repository.model.account.Account
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class AccountContributionsFragment : Fragment() {
    /**
     * Both view models come from Koin's sharedViewModel, so other fragments of the same host
     * activity get the same instances.
     */
    private val contributionsViewModel: LoadingViewModel by sharedViewModel()

    /**
     * Created lazily on first access. The parameter lambda reads account, so the first access must
     * come after onAttach assigns it, or the lateinit read throws.
     */
    private val accountViewModel: ContributionsViewModel by sharedViewModel { parametersOf(account) }


    /**
     * Non-null only from onCreateView to onDestroyView. Every later access uses ?., so calls made
     * after the view is gone do nothing.
     */
    private var binding: ContributionSummaryBinding? = null
    lateinit var account: Account
    private var isScrolled = false
    private val navController get() = findNavController()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws if the arguments hold no Account under this key. requireArguments itself throws
        // if no arguments were set.
        account = requireArguments().getParcelable("ACCOUNT_KEY")!!
        // This first access creates the view model with the account just assigned. The load in
        // onViewCreated runs only if this value is still non-null there.
        accountViewModel.account.set(account)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ContributionSummaryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        binding?.scrollView?.viewTreeObserver?.removeOnScrollChangedListener(ScrollChangedListener())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pending contributions are shown only for a non-null, non-empty list, and a null result
        // is bound as an empty list. The start and end of the load are forwarded to the shared
        // LoadingViewModel.
        accountViewModel.contributionsState.observe(viewLifecycleOwner,
            onSuccess = {
                binding?.infoView?.pendingContributions?.visibility = if (it?.isNotEmpty() == true) VISIBLE else GONE
                binding?.infoView?.pendingContributions?.contributions = it ?: listOf()
            },
            onLoading = contributionsViewModel::startLoading,
            onFinished = contributionsViewModel::finishLoading,
            onError = {
                logError(
                    handleApiError(requireBaseActivityFromFragment(), it, null, "Error during loading contribution: ", it)
                )
            }
        )

        // The load is launched in the view model's own scope, so destroying this view does not
        // cancel it.
        accountViewModel.account.get()?.let {
            accountViewModel.contributionsState.launch(
                accountViewModel.viewModelScope,
                LoadContributionsAction(accountViewModel, it)
            )
        }

        binding?.summaryView?.setAccount(account)

        // Both year summaries are read once, at the time the view is created.
        binding?.infoView?.byYearFirst?.setContributionByYear(
            accountViewModel.currentYearSummary.get()
        )
        binding?.infoView?.byYearSecond?.setContributionByYear(
            accountViewModel.previousYearSummary.get()
        )

        // Shown if either per-pay-period amount is above zero. For example, employee 0.0 and
        // employer 25.0 gives VISIBLE, while both at 0.0 gives GONE.
        binding?.infoView?.container?.visibility =
            if (account.employeePerPayPeriodAmt > 0.0 ||
                account.employerPerPayPeriodAmt > 0.0
            ) VISIBLE else GONE

        binding?.infoView?.perPayCheck?.setAccount(account)


        // With at least one bank account only secondaryButton is shown; without one, titleView and
        // actionButton are shown instead. Only the visible button gets a click listener, and both
        // navigate to the same destination with the same arguments.
        val atLeastOneBankAccount = account.activeExternalBankAccounts().isNotEmpty()
        binding?.secondaryButton?.visibility = if (atLeastOneBankAccount) VISIBLE else GONE
        binding?.titleView?.visibility = if (atLeastOneBankAccount) GONE else VISIBLE
        binding?.actionButton?.visibility = if (atLeastOneBankAccount) GONE else VISIBLE

        if (atLeastOneBankAccount) {
            binding?.secondaryButton?.setOnClickListener {
                navController.navigate(
                    R.id.accountContributionAddCardFragment,
                    accountContributionAddCardArgs(account)
                )
            }
        } else {
            binding?.actionButton?.setOnClickListener {
                navController.navigate(
                    R.id.accountContributionAddCardFragment,
                    accountContributionAddCardArgs(account)
                )
            }
        }

        // isScrolled becomes true whenever the view is scrolled below its top and returns to false
        // at scrollY 0.
        binding?.scrollView?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                isScrolled = scrollY > 0
            }
        )
    }
}
