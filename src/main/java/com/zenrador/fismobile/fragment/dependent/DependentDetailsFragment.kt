/*
 * Shows one dependent's details. The name from the fragment arguments appears at once, then the
 * presenter loads the full details by id, and the view rebinds and rebuilds the linked-account
 * rows. Clicking the name text asks the presenter to issue a card; on success the bound details
 * are copied with the card flags flipped and the rows are rebuilt. A separate event navigates to
 * the card-issue screen. The binding exists only between onCreateView and onDestroyView, so every
 * later access goes through a null-safe call.
 */
package com.zenrador.fismobile.fragment.dependent

import app.dateselect.ClickDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker.trackEvent
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import com.zenrador.fismobile.view.common.DetailsRow
import com.tds.fismobile.NavGraphDirections
import com.tds.fismobile.R
import app.databinding.DependentDetailsBinding2 as DependentDetailsBinding
import dialog.showDialog
import app.format.FeatureFlag
import app.format.DateUtils.formatMediumDate
import logging.logError
import org.koin.androidx.viewmodel.ext.android.viewModel
import dependent.DependentPresenter
import ui.baseActivity
import app.forms.requireBaseActivity
import app.forms.requireBaseActivityFromFragment

class DependentDetailsFragment : Fragment() {
	val viewModel: DependentPresenter by viewModel()
	private lateinit var dependent: Dependent
	/**
	 * Nulled in onDestroyView so the fragment keeps no views after they are destroyed; observers
	 * and click listeners check it before use.
	 */
	private var binding: DependentDetailsBinding? = null

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?): View {
		// Throws if the arguments lack a Dependent under this key, so callers must always supply
		// it.
		dependent = requireArguments()["dependent"] as Dependent
		binding = DependentDetailsBinding.inflate(inflater, container, false)
		binding?.presenter = viewModel

		// Show the name from the arguments until the details are loaded.
		binding?.dependent = DependentDetails(
				firstName = dependent.firstName,
				lastName = dependent.lastName
		)
		binding?.resources = resources
		binding?.executePendingBindings()
		return binding!!.root
	}

	override fun onDestroyView() {
		binding = null
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Clicking nameText issues a card, so this flag decides whether that action is reachable
		// at all.
		binding?.nameText?.isVisible = viewModel.featureFlags.isEnabled(FeatureFlag.AccessDependentInfo)

		val id = dependent.dependentId
		viewModel.loadDependentDetails(id)

		// The callbacks run in order of argument: success, spinner show, spinner hide, then API
		// error.
		viewModel.detailsRequest.observe(
				viewLifecycleOwner,
				{ details ->
					binding?.apply {
						dependent = details
						executePendingBindings()
						populateDetails(this@DependentDetailsFragment, details)
					}
				},
				baseActivity()::showSpinner,
				baseActivity()::hideSpinner,
				{ e: ApiException ->
					requireBaseActivityFromFragment().showApiError(e, null)
					logError("Error while loading details: $e")
				})

		viewModel.issueCardRequest.observe(
				viewLifecycleOwner,
				{ _ ->
					showDialog(message = R.string.dependent_card_issued)
					binding?.apply {
						// Updates the bound copy locally instead of reloading, so the card flags
						// change without another request.
						dependent?.let { details ->
							dependent = details.copy(isCardRequested = true, canRequestCard = false)
							populateDetails(this@DependentDetailsFragment, dependent)
						}
					}
					baseActivity().analytics.trackEvent(AnalyticsEvents.ISSUE_DEPENDENT_CARD_REQUESTED)
				},
				baseActivity()::showSpinner,
				baseActivity()::hideSpinner,
				{ e: ApiException ->
					baseActivity().showApiError(e, null)
					logError("Error looking up product: $e")
				})

		// Navigates through the parent fragment's controller; if there is no parent, the event
		// does nothing.
		viewModel.issueCardEvent.observe(viewLifecycleOwner, Observer {
			parentFragment?.findNavController()?.navigate(
					NavGraphDirections.actionGlobalIssueCardFragment(
							dependent = it.item
					)
			)
		})
	}

	companion object {
		const val NO_FLAGS = 0

		/**
		 * Called again after each load or card request, so listeners are reset to capture the
		 * latest details; null details leave the view unchanged.
		 */
		private fun populateDetails(
				fragment: DependentDetailsFragment,
				details: DependentDetails?) {
			if (details == null) {
				return
			}

			fragment.binding?.nameText?.setOnClickListener {
				fragment.viewModel.issueCard(details)
			}
			fragment.binding?.saveButton?.setOnClickListener(ClickDispatcher(fragment, 13, details))

			fragment.binding?.addressContainer?.isVisible = !details.linkedAccounts.isNullOrEmpty()
			// Clears old rows first so repeated calls don't duplicate them.
			fragment.binding?.detailsContainer?.removeAllViews()
			details.linkedAccounts?.forEach { account ->
				val detailsRow = DetailsRow(fragment.requireContext()).apply {
					addColon = false
					// Weighted label/value layout for the two-line date range.
					profileDetailsContainer.apply {
						isStacked = false
						// Of 5 weight units, the label takes 3 and the value 2.
						labelWeightSum = 5
						weightLeft = 3
						weightRight = 2
						applyWeights()
					}

					setLabel(account.displayHeader)
					// Start and end dates go on separate lines of one value.
					setValue("${formatMediumDate(account.planStartDate)}\n" +
							formatMediumDate(account.planEndDate))

					val p = fragment.resources.getDimensionPixelSize(R.dimen.margin)
					setPadding(p, p, p, p)
				}
				fragment.binding?.detailsContainer?.addView(detailsRow)
			}
		}
	}
}
