/*
 * Screen where the user picks a statement delivery type. It fills a single-selection grid with
 * ELECTRONIC and ELECTRONIC_AND_MAIL and writes the pick into the graph-scoped
 * StatementDeliveryViewModel. It observes two loads: deliveryTypes loads the current setting and
 * preselects it when exactly one type comes back, and deliveryOptions reports the upload. After a
 * successful upload, the activity-scoped notification view model refreshes and the confirmation
 * screen opens. Both loads show and hide the activity spinner and pass errors to showApiError.
 */
package com.zenrador.fismobile.fragment.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvents
import app.analytics.BaseEvent
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.view.GridSelectableView
import com.tds.fismobile.R
import app.databinding.GridSelectableBinding
import display.resName
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlin.math.roundToInt
import logging.logError
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.opportunity.ReloadSuspendLambda

class StatementDeliveryFragment : Fragment() {

    /**
     * Lazy, so the back stack entry is looked up after attachment; the confirmation screen
     * resolves the same entry and reads the type chosen here.
     */
    private val viewModel by lazy(DeliveryViewModelProvider(this, FragmentNavGraphResolver(this)))

    // Activity-scoped view model, notified once the delivery type was saved
    private val sharedViewModel by lazy(SharedViewModelProvider(this))

    private var binding: GridSelectableBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GridSelectableBinding.inflate(inflater, container, false)
            .also {
                it.gridModel = viewModel
            }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // On tablets the grid is capped at a fixed maximum width instead of the layout's own
            // width.
            val isTablet = resources.getBoolean(R.bool.is_tablet)
            gridSelectable.apply {
                if (isTablet) {
                    layoutParams.width = this@StatementDeliveryFragment.resources
                        .getDimension(R.dimen.grid_buttons_layout_max_width).roundToInt()
                    invalidate()
                }
                elements =
                    listOf(
                        StatementDeliveryType.ELECTRONIC,
                        StatementDeliveryType.ELECTRONIC_AND_MAIL
                    ).mapNotNull { type ->
                        if (type.resName == null) {
                            null
                        } else {
                            GridSelectableView.SelectableValue(
                                textViewValue = getString(type.resName!!).uppercase(Locale.getDefault()),
                                additionalInfo = type,
                                type = GridSelectableView.SelectableType.CHECKED_TEXT_SINGLE_SELECTION_VIEW
                            )
                        }
                    }
                // Logs the pick for analytics and stores it; the cast relies on every element's
                // additionalInfo being a StatementDeliveryType, as built above.
                setOnItemSelectedListener {
                    val selected = it.additionalInfo
                    this@StatementDeliveryFragment.requireBaseActivityFromFragment()
                        .navViewModel.logEvent(
                            AnalyticsEvents.STATEMENT_DELIVERY_METHOD_SELECTED,
                            BaseEvent(selected.toString())
                        )
                    viewModel.currentDeliveryType = selected as StatementDeliveryType
                }
            }
        }

        // On a successful upload, the shared notification view model refreshes before the screen
        // moves to confirmation.
        viewModel.deliveryOptions.observe(viewLifecycleOwner, onSuccess = {
            sharedViewModel.launchRefresh()
            navigateIfNotCurrent(R.id.statement_delivery_confirmation)
        }, onLoading = ShowSpinnerForUpload(this.requireBaseActivityFromFragment()), onFinished = HideSpinnerForUpload(this.requireBaseActivityFromFragment()), onError = {
            logError("Error while uploading statement delivery: $it")
            this.requireBaseActivityFromFragment().showApiError(it, null)
        })

        // A separate error channel from the view model, shown the same way as load errors.
        viewModel.errorState.observeWith(viewLifecycleOwner) {
            this.requireBaseActivityFromFragment().showApiError(it, null)
        }
        // Only a single returned type is preselected: for example, [ELECTRONIC] checks the
        // ELECTRONIC cell and makes it current, while zero or several types leave the grid
        // unchecked.
        viewModel.deliveryTypes.observe(viewLifecycleOwner, onSuccess = { value ->
            if (value != null && value.size == 1) {
                binding?.apply {
                    gridSelectable.apply {
                        // Cells are matched by additionalInfo, so a type that was dropped for
                        // lacking a resName gets no checked cell but still becomes
                        // currentDeliveryType.
                        elements.find { elementValue ->
                            elementValue.additionalInfo == value.first()
                        }?.apply {
                            setChecked(this)
                        }
                    }
                }
                viewModel.currentDeliveryType = value.first()
            }
        }, onLoading = ShowSpinnerForLoad(this.requireBaseActivityFromFragment()), onFinished = HideSpinnerForLoad(this.requireBaseActivityFromFragment()), onError = {
            logError("Error while loading statement delivery: $it")
            this.requireBaseActivityFromFragment().showApiError(it, null)
        })
        // Started after the observers are attached and run in the view model's scope, so the
        // request is not tied to this view; it runs again each time the view is created.
        viewModel.deliveryTypes.loadInScopeWithUser(viewModel.viewModelScope, ReloadSuspendLambda(viewModel,
            null
        ))
    }
}
