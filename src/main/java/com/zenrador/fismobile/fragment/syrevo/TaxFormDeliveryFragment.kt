/*
 * Lets the user choose email or paper delivery for a tax form and reacts to the loading and saving
 * of that choice. A selection in the grid writes taxFormType into the TaxFormViewModel scoped to
 * the tax_form_graph back stack entry, which the confirmation screen reads too. Each view creation
 * starts loading availableTaxFormTypes, and a single result is preselected. A successful
 * deliveryUpdates result refreshes the activity-scoped notification center and opens the
 * confirmation screen. Failures are logged and shown as API errors, and noTaxFormEvent sends the
 * activity back.
 */
package com.zenrador.fismobile.fragment.syrevo

import app.analytics.AnalyticsEvents
import app.analytics.BaseEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.zenrador.fismobile.view.GridSelectableView
import com.tds.fismobile.R
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.databinding.GridSelectableBinding3
import app.account.ErrorMessages.withError
import app.core.UiHelpers
import java.util.Locale
import kotlin.math.roundToInt
import labels.resName
import app.startup.Logger
import app.notificationcenter.NotificationCenterViewModel
import app.opportunity.ReloadSyreVo
import app.opportunity.TaxFormViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TaxFormDeliveryFragment : Fragment() {

    private var binding: GridSelectableBinding3? = null
    // shared by the screens of the tax form navigation graph
    private val viewModel by lazy { getViewModel<TaxFormViewModel>(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.tax_form_graph)) }) }
    /**
     * Koin's getSharedViewModel scopes this to the host activity, so the refresh reaches the
     * notification center outside this flow.
     */
    private val sharedViewModel by lazy {
        getSharedViewModel<NotificationCenterViewModel>()
    }

    /**
     * The lazy value resolves on its first call, which needs tax_form_graph on the navigation back
     * stack, or getBackStackEntry throws.
     */
    fun getTaxFormViewModel(): TaxFormViewModel {
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return GridSelectableBinding3.inflate(inflater, container, false).apply {
            binding = this
            viewModel = getTaxFormViewModel()
        }.root
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            val largeLayout = resources.getBoolean(R.bool.is_tablet)

            gridView.apply {
                if (largeLayout) {
                    // On tablets the grid width is capped at a dimension resource rounded to whole
                    // pixels, for example 412.6 becomes 413, and invalidate redraws it.
                    layoutParams.width = this@TaxFormDeliveryFragment.resources.getDimension(R.dimen.grid_buttons_layout_max_width).roundToInt()
                    invalidate()
                }

                // EMAIL comes before PAPER, and mapNotNull drops any type whose resName is null.
                // Labels are uppercased using the device's default locale, and each type is kept
                // in additionalInfo.
                setElements(listOf(TaxFormType.EMAIL, TaxFormType.PAPER).mapNotNull { type ->
                    if (type.resName == null) null
                    else GridSelectableView.SelectableValue(getString(type.resName!!).uppercase(Locale.getDefault()), type, GridSelectableView.SelectableType.CHECKED_TEXT_SINGLE_SELECTION_VIEW)
                })

                // additionalInfo holds the type stored when the elements were built, and the cast
                // relies on that.
                setOnItemSelectedListener { v ->
                    getTaxFormViewModel().taxFormType = v.additionalInfo as TaxFormType

                    this@TaxFormDeliveryFragment.requireBaseActivityFromFragment().navViewModel.logEvent(
                            AnalyticsEvents.TAX_FORM_DELIVERY_METHOD_SELECTED,
                            BaseEvent((v.additionalInfo as TaxFormType).toString())
                    )
                }
            }
        }

        getTaxFormViewModel().noTaxFormEvent.observe(viewLifecycleOwner, Observer<Any?> {
            this.requireBaseActivityFromFragment().onBackPressed()
        })

        // The arguments are success, loading start, loading end and error. On success the
        // notification center is refreshed before navigating to tax_form_confirmation.
        getTaxFormViewModel().deliveryUpdates.observe(
                viewLifecycleOwner,
                {
                    sharedViewModel.launchRefresh()
                    this.navigateIfNotCurrent(R.id.tax_form_confirmation)
                },
                this.requireBaseActivityFromFragment()::showSpinner,
                this.requireBaseActivityFromFragment()::hideSpinner,
                {
                    Logger.logMessage(this, withError("Error uploading tax form delivery method: ", it))
                    this.requireBaseActivityFromFragment().showApiError(it)
                }
        )

        // load the tax form types available for the selected account
        getTaxFormViewModel().availableTaxFormTypes.let { events ->
            events.observe(viewLifecycleOwner, { types ->
                if (types != null && types.size == 1) {
                    // With exactly one available type, the grid element holding that same instance
                    // is checked. Zero or several types leave the selection to the user.
                    binding?.gridView?.run {
                        elements.find { it.additionalInfo === types.single() }?.let { setChecked(it) }
                    }

                    // make sure the selected type is always set
                    getTaxFormViewModel().taxFormType = types.single() as TaxFormType
                }
            }, this.requireBaseActivityFromFragment()::showSpinner, this.requireBaseActivityFromFragment()::hideSpinner) {
                // Errors are logged with a prefix, then the activity shows them as an API error.
                Logger.logMessage(this, withError("Error while loading tax forms data: ", it))
                this.requireBaseActivityFromFragment().showApiError(it)
            }

            // Loading starts on every view creation, for each current HSA account; the view model scope keeps the request alive across view recreation.
            getTaxFormViewModel().let { events.load(it.viewModelScope, ReloadSyreVo(it, null)) }
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
