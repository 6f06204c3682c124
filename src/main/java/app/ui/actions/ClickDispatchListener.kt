/*
 * Routes a click to one of several actions picked by caseId, casting owner, firstArg and secondArg
 * to the types that action expects. Cases 0 to 5 handle choosing an external bank account, opening
 * a drug's pharmacy details, picking a saved user name, editing the mobile number, choosing an
 * insurance carrier or plan list, and navigating after success; any other caseId hands a
 * transaction to its list adapter. The caller must pass arguments of exactly the types the
 * matching case casts to, or the click fails with ClassCastException. Nothing is stored between
 * clicks beyond the four constructor values.
 */
package app.ui.actions

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.login.SignInUsersFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderSuccessFragment
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.communications.Campaigns
import com.zenrador.fismobile.repository.model.communications.CreateEnrollment
import com.zenrador.fismobile.repository.model.drugs.DrugPricing
import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.tds.fismobile.R
import transactions.ui.TransactionListAdapter
import java.io.Serializable
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.forms.findActivity
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivity
import app.insurance.search.InsuranceSearchViewModel
import app.ui.adapters.MixedListAdapter
import app.viewmodel.ProviderItem
import ui.opportunity.InsuranceProviderAdapter
import ui.opportunity.InsuranceProviderViewHolder
import app.util2.DialogUtils
import app.viewmodel.ProviderListViewModel
import app.ui.actions.ValueObserver as ExternalAccountsObserver
// Shared click listener: caseId picks the action, the other arguments are the values it works on.
class ClickDispatchListener(
    val caseId: Int,
    val owner: Any?,
    val firstArg: Any?,
    val secondArg: Any?
) : View.OnClickListener {

    /**
     * The clicked view v is read only in case 4, and there through !!, so that case throws if v is
     * null.
     */
    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                // Let the user choose one of the external bank accounts
                val fragment = owner as MakeContributionFragment
                // The cast is unchecked, so a list with the wrong element type only fails once an
                // element is read inside the map below.
                @Suppress("UNCHECKED_CAST")
                val externalBankAccounts = firstArg as List<ExternalBankAccountInfo>
                val selectedAccountInfo = secondArg as ExternalBankAccountInfo?

                val dialog = DialogUtils.showSelectionDialog(
                    fragment,
                    R.string.bill_pay_choose_account,
                    externalBankAccounts.map {
                        // Each option pairs the account key, turned into a string, with the
                        // nickname, or an empty string when the nickname is null.
                        Pair("${it.extBankAcctKey}", it.bankAcctNickName ?: "")
                    },
                    selectedAccountInfo?.run {
                        // The preselected pair is null when secondArg is null.
                        Pair("$extBankAcctKey", bankAccountName ?: "")
                    }
                )
                val listener = ExternalAccountsObserver(
                    fragment,
                    0,
                    externalBankAccounts
                )
                // The observer is attached to the fragment's view lifecycle owner rather than the
                // fragment itself.
                dialog.getSelectedValue().observe(fragment.viewLifecycleOwner, listener)
            }

            1 -> {
                // Show the pharmacy of the selected drug price
                val searchDrugsAdapter = owner as MixedListAdapter
                val view = firstArg as View
                val pricing = secondArg as DrugPricing

                (searchDrugsAdapter.source as ProviderListViewModel).apply {
                    subtitle.set(view.requireBaseActivity().getString(R.string.find_pharmacy_title))
                    selectedProvider.set(ProviderItem.Factory.fromPharmacy(view.context, pricing.pharmacy))
                }

                view.requireBaseActivity().navigateTo(R.id.drug_search_details_fragment)
            }

            2 -> {
                // Pick a saved user name and go back
                val adapter = owner as SignInUsersFragment.UsersAdapter
                val user = firstArg as String
                val viewHolder = secondArg as SignInUsersFragment.UserViewHolderBase
                adapter.loginViewModel.apply {
                    // The chosen name is written into the login view model's field before the
                    // screen is left.
                    userNameField.set(user)
                }
                (viewHolder as SignInUsersFragment.UserViewHolder).binding.root.findActivity()?.onBackPressed()
            }

            3 -> {
                // Edit the mobile number, passing the enrollment and campaign when both are known
                val fragment = owner as MessageSettingsFragment
                val element = firstArg as CreateEnrollment?
                val campaign = secondArg as Campaigns?
                val bundle = if (element != null && campaign != null) {
                    Bundle().apply {
                        when {
                            // Parcelable is checked first, so a class implementing both interfaces
                            // is stored as Parcelable; one implementing neither makes the click
                            // throw UnsupportedOperationException.
                            Parcelable::class.java.isAssignableFrom(Campaigns::class.java) -> {
                                putParcelable("campaign", campaign as Parcelable)
                            }

                            Serializable::class.java.isAssignableFrom(Campaigns::class.java) -> {
                                putSerializable("campaign", campaign as Serializable?)
                            }

                            else -> {
                                throw UnsupportedOperationException(Campaigns::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }
                        }
                        when {
                            Parcelable::class.java.isAssignableFrom(CreateEnrollment::class.java) -> {
                                // The key is spelled "entrollment", and whatever reads this bundle
                                // must use the same spelling.
                                putParcelable("entrollment", element as Parcelable?)
                            }

                            Serializable::class.java.isAssignableFrom(CreateEnrollment::class.java) -> {
                                putSerializable("entrollment", element as Serializable?)
                            }

                            else -> {
                                throw UnsupportedOperationException(CreateEnrollment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }
                        }
                    }
                } else {
                    null
                }
                fragment.navigateIfNotCurrent(R.id.message_settings_edit_mobile_number_fragment, bundle)
            }

            4 -> {
                // A carrier opens its confirmation, a list of plans replaces the shown items
                @Suppress("UNCHECKED_CAST")
                val pair = owner as Pair<String, Any?>
                val adapter = firstArg as InsuranceProviderAdapter
                val view = secondArg as InsuranceProviderViewHolder

                // pair.second decides the branch: a single InsuranceCarrier opens confirmation, a
                // List shows its plans, and any other value does nothing.
                val insuranceProviderModel = pair.second
                val isCarrier = insuranceProviderModel is InsuranceCarrier
                val viewModel = adapter.insuranceProviderViewModel
                if (isCarrier) {
                    // The analytics event is recorded before the carrier is stored and the screen
                    // changes.
                    AnalyticsTracker.trackEvent(v!!.requireBaseActivity().getNavViewModel(), AnalyticsEvents.INSURANCE_PLAN_SELECTED)
                    viewModel.selectedCarrier.set(insuranceProviderModel as InsuranceCarrier)
                    view.itemView.requireBaseActivity().navigateTo(R.id.confirm_insurance_provider_fragment)
                } else if (insuranceProviderModel is List<*>) {
                    AnalyticsTracker.trackEvent(v!!.requireBaseActivity().getNavViewModel(), AnalyticsEvents.INSURANCE_CARRIER_SELECTED)

                    @Suppress("UNCHECKED_CAST")
                    val planList = insuranceProviderModel as List<InsuranceCarrier>
                    // associateBy keeps the last carrier for each key, so plans sharing a display
                    // name, or all lacking one and so using the same fallback text, collapse into
                    // one entry; plans named A, null and null give a map of two entries.
                    val plansMap = planList.associateBy {
                        it.displayName ?: view.itemView.context.getString(R.string.insurance_provider_no_plan)
                    }

                    // Search mode and the query, set to the carrier name from pair.first, are
                    // updated before the adapter receives the plan map.
                    viewModel.searchMode = InsuranceSearchViewModel.SearchMode.SEARCH_INSURANCE
                    viewModel.carrierNameQuery.set(pair.first)
                    adapter.updateItems(plansMap)
                    // The keyboard is hidden after the list is replaced, since the user stays on
                    // this screen.
                    view.itemView.requireBaseActivity().hideKeyboardForFocus()
                }
            }

            5 -> {
                // Go to the chosen destination after success
                @Suppress("UNCHECKED_CAST")
                val pair = owner as Pair<*, Int>
                val view = firstArg as View
                val fragment = secondArg as InsuranceProviderSuccessFragment

                val id = pair.second
                // Only the home destination records an analytics event; other ids navigate without
                // tracking.
                if (id == R.id.home_fragment) {
                    AnalyticsTracker.trackEvent(view.requireBaseActivity().getNavViewModel(), AnalyticsEvents.HOME_OPENED)
                }
                fragment.navigateIfNotCurrent(id)
            }
            else -> {
                // Any caseId outside 0 to 5 lands here, and account may be null when passed on.
                val adapter = owner as TransactionListAdapter
                val transaction = firstArg as Transaction
                val account = secondArg as Account?
                adapter.onTransactionAction(transaction, account)
            }
        }
    }
}
