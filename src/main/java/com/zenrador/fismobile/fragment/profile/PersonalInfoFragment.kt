/*
 * Shows the personal information screen: the employee profile, a bank-account status row, a
 * validation button, a dependents list and a list of HSA contribution accounts. A ProfileViewModel
 * taken from the activity scope supplies four flows. A LoadingCounter built over all four flows
 * drives the activity spinner, and each flow's success and error callbacks update their own part
 * of the binding. onViewCreated installs the adapters first, because the flow callbacks find them
 * by casting. It then registers every observer and calls loadProfileData last. Because the binding
 * is cleared in onDestroyView, every callback reaches it through a safe call.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.repository.model.profile.BankAccountValidationStatus
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.tds.fismobile.R
import app.databinding.ProfileBinding3
import app.dependents.DependentAdapter
import app.callbacks.ResultDispatcher
import app.dependents.HsaContributionAccountAdapter
import app.dependents.PersonalInfoNavigationListener
import app.dependents.HsaContributionsAccountDetailsFragmentArgs
import app.format.FeatureFlag
import app.forms.LoadingCounter
import app.forms.navigateIfNotCurrent
import app.forms.LoadableRequest
import app.forms.requireBaseActivityFromFragment
import app.startup.Logger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import validation.isInAccVlnRequired
import app.profile.coroutines.ProfileViewModel

class PersonalInfoFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so Profile2Fragment gets the
     * same instance and the same flows.
     */
    private val viewModel: ProfileViewModel by sharedViewModel()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ProfileBinding3? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ProfileBinding3.inflate(inflater, container, false).also { binding ->
            this.binding = binding
            // An empty ProfileUser lets the layout bind before employee data arrives;
            // setProfile(user) replaces it later.
            binding.profile = ProfileUser()
            binding.detailItem = viewModel
            binding.resources = resources
            // Gives the binding a lifecycle so observable values used in its expressions can
            // refresh the layout.
            binding.lifecycleOwner = this
            binding.executePendingBindings()
        }.root
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // Starts empty; the dependentsFlow callback fills its dependents list.
            repaymentList.adapter = DependentAdapter(viewModel)
            emptyView.run {
                visibility =
                    if (viewModel.participant.hasAccessTo(FeatureFlag.AddDependent) == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                setOnClickListener { _ ->
                    navigateIfNotCurrent(
                        R.id.add_dependent_graph
                    )
                }
            }

            // The tapped account is passed to the details destination as its navigation arguments
            // bundle.
            transactionsList.adapter =
                HsaContributionAccountAdapter({ account ->
                    navigateIfNotCurrent(
                        R.id.hsa_contributions_account_details_fragment,
                        HsaContributionsAccountDetailsFragmentArgs(account).toBundle()
                    )
                })

            // The footer under the contribution accounts adds one.
            tabLayout.setOnClickListener(PersonalInfoNavigationListener(this@PersonalInfoFragment, 0))

            titleView.setOnClickListener {
                navigateIfNotCurrent(
                    R.id.main_contact_us_fragment
                )
            }
        }

        // Both spinner callbacks come from the same base activity through method references.
        val loadingCounter = LoadingCounter(
            viewModel.employeeFlow,
            viewModel.dependentsFlow,
            viewModel.hsaAccountsFlow,
            viewModel.accessFlow
        )
        loadingCounter.observe(
            viewLifecycleOwner,
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner
        )

        viewModel.employeeFlow.observe(
            viewLifecycleOwner,
            onSuccess = { user ->
                binding?.run {
                    detailsRowTop.run {
                        // The row is only filled for direct-deposit users who also have the
                        // ViewDirectDepositInfo flag; in every other case it is cleared and
                        // hidden.
                        if (user != null && user.isDirectDeposit && viewModel.participant.hasAccessTo(
                                FeatureFlag.ViewDirectDepositInfo
                            )
                        ) {
                            // The status row is only updated for these validation states
                            if (user.bankAcctValStatus in arrayOf(
                                    BankAccountValidationStatus.ACTIVE,
                                    BankAccountValidationStatus.PENDING_VALIDATION,
                                    BankAccountValidationStatus.VALIDATION_REQUIRED,
                                    BankAccountValidationStatus.VALIDATION_FAILED
                                )
                            ) {
                                // A null or blank description hides the row. For a status outside
                                // the list, the row keeps its earlier value and visibility.
                                visibility =
                                    if (user.bankAcctValStatusDesc.isNullOrBlank()) View.GONE else View.VISIBLE
                                setValue(user.bankAcctValStatusDesc)
                            }
                        } else {
                            // The value is cleared as well as hidden, so a later visible state
                            // cannot show an old description.
                            setValue(null)
                            visibility = View.GONE
                        }
                    }

                    actionButton.run {
                        // The button appears only when the user needs validation and the
                        // DirectDepositBankAccountValidation flag is present; otherwise it is
                        // hidden and keeps no new listener.
                        if (user != null && user.isInAccVlnRequired && viewModel.participant.hasAccessTo(
                                FeatureFlag.DirectDepositBankAccountValidation
                            )
                        ) {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                navigateIfNotCurrent(
                                    R.id.account_validation_fragment
                                )
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }

                    // Replaces the placeholder profile; executePendingBindings applies it at once
                    // instead of on the next frame.
                    setProfile(user)
                    executePendingBindings()
                }
            },
            onError = { exception ->
                requireBaseActivityFromFragment().showApiError(exception)
                Logger.logMessage(this, "Error while loading user: $exception")
            }
        )

        viewModel.dependentsFlow.observe(
            viewLifecycleOwner,
            onSuccess = {
                (binding?.repaymentList?.adapter as? DependentAdapter)?.run {
                    // A null list is bound as empty, so the adapter shows no rows rather than
                    // failing.
                    this.dependents = it ?: emptyList()
                    notifyDataSetChanged()
                }
                binding?.actionContainer?.visibility =
                    if (it.isNullOrEmpty() && viewModel.participant.hasAccessTo(FeatureFlag.AddDependent) == false)
                        View.GONE
                    else
                        View.VISIBLE
            },
            onError = { exception ->
                requireBaseActivityFromFragment().showApiError(exception)
                binding?.actionContainer?.visibility =
                    if (viewModel.participant.hasAccessTo(FeatureFlag.AddDependent) == true)
                        View.VISIBLE
                    else
                        View.GONE
                Logger.logMessage(this, "Error while loading dependent: $exception")
            }
        )

        viewModel.hsaAccountsFlow.observe(
            viewLifecycleOwner,
            onSuccess = { accounts ->
                (binding?.transactionsList?.adapter as? HsaContributionAccountAdapter)?.run {
                    this.accounts = accounts ?: emptyList()
                    notifyDataSetChanged()
                }
                binding?.transactionsList?.run {
                    // The top margin becomes zero when there are no accounts. Otherwise it becomes
                    // the adapter_item_half_divider size, while the other three margins stay
                    // unchanged.
                    layoutParams = (layoutParams as LinearLayout.LayoutParams).also {
                        it.setMargins(
                            it.leftMargin,
                            if (accounts.isNullOrEmpty()) 0
                            else this@PersonalInfoFragment.resources.getDimensionPixelSize(R.dimen.adapter_item_half_divider),
                            it.rightMargin,
                            it.bottomMargin
                        )
                    }
                }
            },
            onError = { exception ->
                requireBaseActivityFromFragment().showApiError(exception)
                Logger.logMessage(this, "Error while loading external accounts: $exception")
            }
        )

        // The value is a nullable Boolean, and null counts as disabled; it shows or hides both the
        // tab layout and the account list together.
        viewModel.accessFlow.observe(
            viewLifecycleOwner,
            onSuccess = { isDirectDepositEnabled ->
                val enabled = isDirectDepositEnabled == true
                binding?.tabLayout?.visibility = if (enabled) View.VISIBLE else View.GONE
                binding?.transactionsList?.visibility = if (enabled) View.VISIBLE else View.GONE
            },
            onError = { exception -> requireBaseActivityFromFragment().showApiError(exception) }
        )

        // A tapped dependent opens its details screen.
        viewModel.dependentEvents.observe(viewLifecycleOwner, ResultDispatcher(14, this))

        binding?.subtitle?.setOnClickListener {
            navigateIfNotCurrent(R.id.edit_profile_fragment)
        }

        // Runs after every observer is registered, so each flow's first result reaches its
        // callback.
        viewModel.loadProfileData()
    }

    companion object {
        const val NO_VALUE = 0
    }
}
