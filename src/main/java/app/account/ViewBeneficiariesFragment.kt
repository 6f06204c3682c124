/*
 * Shows one account's beneficiaries: it loads primary and contingent lists and account info
 * through a view model shared with other screens, and pushes the results into the view model's
 * bindable state. The two list observers record counts and presence flags, copy each row into
 * oldPrimaryBeneficiaries and hand the list to the adapter. handleUpdatedDetails then uses those
 * flags and the per-type percentage sums to decide whether editing is allowed. Every reload path
 * (first view, refresh trigger, delete trigger) clears the snapshot list and the adapter items
 * before asking the view model to load again, so rows from earlier loads are not kept. The account
 * number starts masked whenever it is non-empty and can be toggled to plain text.
 */
package app.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.forms.hide
import app.forms.show
import app.viewmodel.account.ViewBeneficiariesViewModel
import logging.logError
import app.format.mask
import errors.formatApiError
import com.zenrador.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.OldViewBeneficiaries
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.account.toOldViewBeneficiaries
import com.tds.fismobile.BR
import com.tds.fismobile.R
import app.databinding.DetailsListBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ViewBeneficiariesFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access goes through a safe
     * call and does nothing once the view is gone.
     */
    private var binding: DetailsListBinding? = null
    /**
     * Throws if the arguments lack ACCOUNT_KEY. NONE mode adds no locking, so this must only be
     * read from one thread.
     */
    val account: Account by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }
    /**
     * Koin's sharedViewModel scopes this to the host activity, so flags set here before navigating
     * stay visible to the add-beneficiary screen.
     */
    val viewModel by sharedViewModel<ViewBeneficiariesViewModel>()
    /**
     * Read back from the RecyclerView each time, so it is null until onViewCreated attaches an
     * adapter and again after the view is destroyed.
     */
    val beneficiaryAdapter: BeneficiariesAdapter?
        get() = binding?.recyclerView?.adapter as? BeneficiariesAdapter
    @JvmField var selectedIndex: Int? = DEFAULT_VALUE
    /**
     * Each row from either list emission is added as an OldViewBeneficiaries copy. Only the reload
     * paths clear it, so two emissions within one load leave both sets of rows here.
     */
    @JvmField val oldPrimaryBeneficiaries: ArrayList<OldViewBeneficiaries> =
        ArrayList()
    @JvmField val updatedBeneficiaryRequests: ArrayList<ApiUpdatedBeneficiariesRequest> =
        ArrayList()
    @JvmField val updatedBeneficiaries: ArrayList<ViewBeneficiaries> =
        ArrayList()
    /**
     * These three flags and allowEditFlag never change. setHsaFlag therefore always receives
     * false, and each "== allowEditFlag" test below reduces to the bare check.
     */
    @JvmField val showPrimaryFlag = true
    @JvmField val showContingentFlag = true
    @JvmField val showDependentFlag = true
    private val allowEditFlag = true
    var isValueHidden = false
    @JvmField
    var hasPrimaryBeneficiaries = false
    @JvmField
    var hasContingentBeneficiaries = false
    var hasDependents = false
    @JvmField
    var primaryCount :Int? = null
    @JvmField
    var contingentCount:Int? = null
    @JvmField
    val beneficiaryTypeCounts: ArrayList<Int> = ArrayList()

    @JvmField
    var primaryPercentageTotal: Int? = DEFAULT_VALUE
    @JvmField
    var contingentPercentageTotal: Int? = DEFAULT_VALUE

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = DetailsListBinding.inflate(inflater, parent, false)
        // Setting the lifecycle owner lets the layout's LiveData bindings update while this view
        // is alive.
        view.detailsModel = viewModel
        view.lifecycleOwner = viewLifecycleOwner
        binding = view

        return view.root
    }

    override fun onDestroyView() {
        // Drops the binding before the view is torn down, so later callbacks cannot touch stale
        // views.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Resetting to false means the hsaAccountInfo observer's toggle flips it to true, so the
        // number shows masked after every resume where it is non-empty.
        isValueHidden = false
        viewModel.loadHsaAccountInfo(account)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // state.value may still be null here, in which case the header name is not set.
        viewModel.state.value?.apply {
            accountName = account.displayHeader
            notifyPropertyChanged(BR.accountName)
        }

        // Same reset-then-load order as the refresh trigger: clear the snapshot rows and adapter
        // items, request both lists, then set the view-model flags.
        oldPrimaryBeneficiaries.clear()
        beneficiaryAdapter?.items = emptyList()
        beneficiaryAdapter?.setHasStableIds(true)
        viewModel.loadBeneficiaries(account)
        viewModel.setPrimaryFlag(showPrimaryFlag)
        viewModel.setHsaFlag(!showContingentFlag)

        binding?.apply {

            recyclerView.layoutManager = LinearLayoutManager(context)
            // A new adapter is attached on each view creation, so the adapter calls just above
            // find none on a fresh view.
            recyclerView.adapter = BeneficiariesAdapter(this@ViewBeneficiariesFragment)
            // The allocate button sends the shares typed into the rows; the label over the list opens those fields.
            primaryButton.setOnClickListener(ViewBeneficiariesClickListener(this@ViewBeneficiariesFragment, 2))
            valueLabel.setOnClickListener(ViewBeneficiariesClickListener(this@ViewBeneficiariesFragment, 0))

            iconView.setOnClickListener { toggleAccountNumberVisibility() }
        }
        binding?.detailsContainer?.setOnClickListener {
            toggleAccountNumberVisibility()
        }


        binding?.secondaryButton?.setOnClickListener {
            navigateToAddPrimary()
        }
        // Adding asks for the kind of beneficiary the counts still allow.
        binding?.footerButton?.setOnClickListener(ViewBeneficiariesClickListener(this, 1))

        // This observer of contingentBeneficiaries writes contingentCount and
        // hasContingentBeneficiaries, and the observer of primaryBeneficiaries below writes
        // primaryCount and hasPrimaryBeneficiaries. Both feed the same button and edit logic, so
        // renaming one side means changing both.
        viewModel.contingentBeneficiaries.observe(
            viewLifecycleOwner,
            { contingentBeneficiaries ->
                contingentCount = contingentBeneficiaries?.size
                // Called before the presence flag below is updated; updateAddButtonState only
                // reads the counts.
                refreshButtonState()
                if (contingentBeneficiaries != null && contingentBeneficiaries.isNotEmpty()) {
                    hasContingentBeneficiaries = true

                    // Rebuilds a ViewBeneficiaries from every field of the emitted row so it can
                    // be converted with toOldViewBeneficiaries.
                    for (i in 0 until contingentBeneficiaries.size) {
                        val updatedPrimaryBeneficiary = ViewBeneficiaries(
                            addr1 = contingentBeneficiaries[i].addr1,
                            addr2 = contingentBeneficiaries[i].addr2,
                            applicantRelation = contingentBeneficiaries[i].applicantRelation,
                            beneficiaryName = contingentBeneficiaries[i].beneficiaryName,
                            beneficiaryNumber = contingentBeneficiaries[i].beneficiaryNumber,
                            beneficiarySsn = contingentBeneficiaries[i].beneficiarySsn,
                            beneficiaryTypeCde = contingentBeneficiaries[i].beneficiaryTypeCde,
                            birthDte = contingentBeneficiaries[i].birthDte,
                            city = contingentBeneficiaries[i].city,
                            flexAcctId = contingentBeneficiaries[i].flexAcctId,
                            isNew = contingentBeneficiaries[i].isNew,
                            lastUpdateDte = contingentBeneficiaries[i].lastUpdateDte,
                            percentage = contingentBeneficiaries[i].percentage,
                            state = contingentBeneficiaries[i].state,
                            tpaId = contingentBeneficiaries[i].tpaId,
                            zip = contingentBeneficiaries[i].zip
                        )

                        oldPrimaryBeneficiaries.add(updatedPrimaryBeneficiary.toOldViewBeneficiaries())

                    }

                    beneficiaryAdapter?.setBeneficiaries(contingentBeneficiaries)
                } else {
                    // A null or empty list clears the flag but leaves the adapter's items
                    // untouched.
                    hasContingentBeneficiaries = false
                }


                // hasContingent is pushed on every emission, including empty or null lists, so the
                // layout hides the section once it is emptied.
                viewModel.state.value?.apply {
                    hasContingent = hasContingentBeneficiaries
                    notifyPropertyChanged(BR.hasContingent)
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                // Load failures are only logged; the screen keeps whatever it already shows.
                logError(
                    formatApiError(
                        requireBaseActivityFromFragment(),
                        it,
                        null,
                        "Error while loading primary beneficiaries: ",
                        it
                    )
                )
            }
        )

        viewModel.primaryBeneficiaries.observe(
            viewLifecycleOwner,
            { primaryBeneficiaries ->
                primaryCount = primaryBeneficiaries?.size
                refreshButtonState()
                if (primaryBeneficiaries != null && primaryBeneficiaries.isNotEmpty()) {
                    // Mirrors the contingent observer: the count is set and the button state
                    // refreshed first, then rows are copied and the list is handed to the adapter.
                    hasPrimaryBeneficiaries = true
                    for (i in 0 until primaryBeneficiaries.size) {
                        val updatedPrimaryBeneficiary = ViewBeneficiaries(
                            addr1 = primaryBeneficiaries[i].addr1,
                            addr2 = primaryBeneficiaries[i].addr2,
                            applicantRelation = primaryBeneficiaries[i].applicantRelation,
                            beneficiaryName = primaryBeneficiaries[i].beneficiaryName,
                            beneficiaryNumber = primaryBeneficiaries[i].beneficiaryNumber,
                            beneficiarySsn = primaryBeneficiaries[i].beneficiarySsn,
                            beneficiaryTypeCde = primaryBeneficiaries[i].beneficiaryTypeCde,
                            birthDte = primaryBeneficiaries[i].birthDte,
                            city = primaryBeneficiaries[i].city,
                            flexAcctId = primaryBeneficiaries[i].flexAcctId,
                            isNew = primaryBeneficiaries[i].isNew,
                            lastUpdateDte = primaryBeneficiaries[i].lastUpdateDte,
                            percentage = primaryBeneficiaries[i].percentage,
                            state = primaryBeneficiaries[i].state,
                            tpaId = primaryBeneficiaries[i].tpaId,
                            zip = primaryBeneficiaries[i].zip
                        )

                        oldPrimaryBeneficiaries.add(updatedPrimaryBeneficiary.toOldViewBeneficiaries())

                    }
                    beneficiaryAdapter?.setBeneficiaries(primaryBeneficiaries)
                } else {
                    hasPrimaryBeneficiaries = false
                }

                // hasPrimary is refreshed on every emission in the same way.
                viewModel.state.value?.apply {
                    hasPrimary = hasPrimaryBeneficiaries
                    notifyPropertyChanged(BR.hasPrimary)
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                logError(
                    formatApiError(
                        requireBaseActivityFromFragment(),
                        it,
                        null,
                        "Error while loading contigent beneficiaries: ",
                        it
                    )
                )
            }
        )

        viewModel.hsaAccountInfo.observe(
            viewLifecycleOwner,
            { hsaAccountInfo ->
                if (hsaAccountInfo != null) {
                    // The account number that the visibility toggle shows raw or masked.
                    val accountNumber = hsaAccountInfo.externalAcctId.toString()

                    viewModel.state.value?.apply {
                        this.accountNumber = accountNumber
                        notifyPropertyChanged(BR.accountNumber)
                    }

                    // hasDependent is driven by whether an account number came back. A non-empty
                    // number also triggers the first toggle, which masks it.
                    if (viewModel.state.value?.accountNumber?.isNotEmpty() == true) {
                        hasDependents = true
                        toggleAccountNumberVisibility()
                    } else {
                        hasDependents = false
                    }


                    viewModel.state.value?.apply {
                        hasDependent = hasDependents
                        notifyPropertyChanged(BR.hasDependent)
                    }
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                logError(
                    formatApiError(
                        requireBaseActivityFromFragment(),
                        it,
                        null,
                        "Error while loading dependent: ",
                        it
                    )
                )
            }
        )

        viewModel.refreshTrigger.observe(
            viewLifecycleOwner,
            {
                // Any non-null value triggers a full reload; the value itself is not read.
                if (it != null) {
                    viewModel.setPrimaryFlag(showPrimaryFlag)
                    viewModel.setHsaFlag(!showContingentFlag)
                    beneficiaryAdapter?.items = emptyList()
                    oldPrimaryBeneficiaries.clear()
                    viewModel.loadBeneficiaries(account)
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                logError(
                    formatApiError(
                        requireBaseActivityFromFragment(),
                        it,
                        null,
                        "Error while deleting beneficiary: ",
                        it
                    )
                )
            }
        )

        viewModel.deleteBeneficiaryTrigger.observe(
            viewLifecycleOwner,
            {
                if (it != null) {
                    // Unlike the refresh path, this reloads first and sets the flags afterwards;
                    // reloadBeneficiaries also resets the adapter's hasPercentage.
                    reloadBeneficiaries()
                    viewModel.setPrimaryFlag(showPrimaryFlag)
                    viewModel.setHsaFlag(!showContingentFlag)
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                logError(
                    formatApiError(
                        requireBaseActivityFromFragment(),
                        it,
                        null,
                        "Error while deleting beneficiary: ",
                        it
                    )
                )
            }
        )

        binding?.apply {
            // Scrolling down hides both buttons. Otherwise the secondary button appears only when
            // both counts are exactly 0, and at scrollY 0 the primary button is shown and the
            // secondary hidden. So the secondary button is visible only when scrolled away from
            // the top with no beneficiaries, e.g. at scrollY 120 with counts 0 and 0.
            scrollView?.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                if (scrollY > oldScrollY) {
                    primaryButton.hide()
                    secondaryButton?.hide()
                } else {
                    if (primaryCount == 0 && contingentCount == 0) {
                        secondaryButton?.show()
                    } else {
                        secondaryButton?.hide()
                    }
                    if (scrollY == 0) {
                        primaryButton.show()
                        secondaryButton?.hide()
                    } else {
                        primaryButton.hide()
                    }
                }
            }
        }


    }

    companion object {
        /**
         * Starting value for the percentage totals and the fallback for a null percentage.
         */
        const val DEFAULT_VALUE: Int = 0
        const val UNSET_INDEX: Int = -1
        @JvmStatic
        fun navigateToAddPrimary(f: ViewBeneficiariesFragment) {
            f.viewModel.setContingentFlag(false)
            f.viewModel.setAddingBeneficiary(true)
            f.navigateIfNotCurrent(
                R.id.add_beneficiary_fragment,
                AddBeneficiaryFragmentArgs(
                    f.account,
                    null
                ).toBundle()
            )
        }

        @JvmStatic
        fun navigateToAddContingent(f: ViewBeneficiariesFragment) {
            f.viewModel.setContingentFlag(true)
            f.viewModel.setAddingBeneficiary(true)
            f.navigateIfNotCurrent(
                R.id.add_beneficiary_fragment,
                AddBeneficiaryFragmentArgs(
                    f.account,
                    null
                ).toBundle()
            )
        }

        @JvmStatic
        private fun updateAddButtonState(f: ViewBeneficiariesFragment) {
            // True if either count is null or below 3, so the button turns off only when both
            // reach 3. For example, 3 primary and 1 contingent stays active; 3 and 3 turns it off.
            val shouldActivateAddBeneficiariesButton =
                f.primaryCount == null || (f.primaryCount != null && f.primaryCount != null && f.primaryCount!! < 3) ||
                        (f.contingentCount == null || (f.contingentCount != null && f.contingentCount != null && f.contingentCount!! < 3))
            f.viewModel.state.value?.apply {
                canAddBeneficiary = shouldActivateAddBeneficiariesButton
                notifyPropertyChanged(BR.canAddBeneficiary)
            }
        }
    }

    /**
     * Counts rows with type code 1 (primary) and 2 (contingent), sums their percentages, and sets
     * allowEdit. For example, with both presence flags set, primaries at 60 + 40 = 100 and one
     * contingent at 50 give false; with only the primary flag set, the same primaries give true.
     */
    fun handleUpdatedDetails(viewBeneficiarie: List<ViewBeneficiaries>) {
        try {
            updatedBeneficiaries.clear()
            beneficiaryTypeCounts.clear()
            val primaryCount = ArrayList<ViewBeneficiaries>()
            for (i in viewBeneficiarie) {
                if (i.beneficiaryTypeCde == 1) {
                    primaryCount.add(i)
                }
            }
            beneficiaryTypeCounts.add(primaryCount.size)
            val contingentCount = ArrayList<ViewBeneficiaries>()
            for (i in viewBeneficiarie) {
                if (i.beneficiaryTypeCde == 2) {
                    contingentCount.add(i)
                }
            }
            beneficiaryTypeCounts.add(contingentCount.size)


            val primaryPercentage = ArrayList<ViewBeneficiaries>()
            for (i in viewBeneficiarie) {
                if (i.beneficiaryTypeCde == 1) {
                    primaryPercentage.add(i)
                }
            }
            // Starts non-null, so each ?.plus always adds; a null percentage contributes 0.
            var totalPercentage1: Int? = 0
            for (p in primaryPercentage) {
                totalPercentage1 = totalPercentage1?.plus(p.percentage ?: DEFAULT_VALUE)
            }
            primaryPercentageTotal = totalPercentage1
            val contingentPercentage = ArrayList<ViewBeneficiaries>()
            for (i in viewBeneficiarie) {
                if (i.beneficiaryTypeCde == 2) {
                    contingentPercentage.add(i)
                }
            }
            var totalPercentage2: Int? = DEFAULT_VALUE
            for (c in contingentPercentage) {
                totalPercentage2 = totalPercentage2?.plus(c.percentage ?: DEFAULT_VALUE)
            }
            contingentPercentageTotal = totalPercentage2


            val shouldActivateEditButton: Boolean

            // The percentage check result is compared against allowEditFlag
            if (hasPrimaryBeneficiaries and hasContingentBeneficiaries) {
                // The allowEditFlag comparisons mean editing is allowed only when every present
                // type totals exactly 100.
                shouldActivateEditButton = (primaryPercentageTotal == 100 && contingentPercentageTotal == 100) == allowEditFlag
            } else if (hasPrimaryBeneficiaries && !hasContingentBeneficiaries) {
                shouldActivateEditButton =
                    (primaryPercentageTotal == 100) == allowEditFlag
            } else if (!hasPrimaryBeneficiaries && hasContingentBeneficiaries) {
                shouldActivateEditButton =
                    (contingentPercentageTotal == 100) == allowEditFlag
            } else {
                // With neither flag set, editing is off.
                shouldActivateEditButton = !allowEditFlag
            }


            // If state.value is null, allowEdit is not updated, but the totals and
            // updatedBeneficiaries still are.
            viewModel.state.value?.apply {
                allowEdit = shouldActivateEditButton
                notifyPropertyChanged(BR.allowEdit)
            }
            // Filled only after allowEdit is pushed. An exception before this point leaves the
            // list cleared.
            updatedBeneficiaries.addAll(
                viewBeneficiarie.toList()
            )

        } catch (e: Exception) {
            // Any exception is only logged; values already written above keep their new contents.
            logError("Error while loading updatedDetails: $e")
        }
    }

    private fun navigateToAddPrimary() {
        navigateToAddPrimary(this)
    }

    private fun navigateToAddContingent() {
        navigateToAddContingent(this)
    }

    private fun refreshButtonState() {
        updateAddButtonState(this)
    }

    /**
     * Flips isValueHidden and shows the number either raw or through mask. The icon changes, but
     * its tint is dark gray in both states.
     */
    fun toggleAccountNumberVisibility() {

        if (isValueHidden) {
            isValueHidden = false
            binding?.subtitle?.text = viewModel.state.value?.accountNumber
            binding?.iconView?.setImageResource(R.drawable.ic_show)
            binding?.iconView?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_gray
                )
            )

        } else {
            isValueHidden = true
            binding?.subtitle?.text = mask(viewModel.state.value?.accountNumber)
            binding?.iconView?.setImageResource(R.drawable.ic_hidden)
            binding?.iconView?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_gray
                )
            )
        }

    }

    /**
     * Clears the snapshot rows and adapter items, requests both lists again, and forces a full
     * adapter redraw with hasPercentage off. The lint warning about notifyDataSetChanged is
     * suppressed for that full redraw.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun reloadBeneficiaries() {
        try {
            oldPrimaryBeneficiaries.clear()
            beneficiaryAdapter?.items = emptyList()
            viewModel.loadBeneficiaries(account)

            beneficiaryAdapter?.hasPercentage = false
            beneficiaryAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            logError("Error while loading loadViewBeneficiaries: $e")
        }

    }

}
