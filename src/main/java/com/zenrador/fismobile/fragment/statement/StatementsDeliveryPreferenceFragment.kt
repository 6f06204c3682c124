/*
 * Shows the statement delivery choice for the account in StatementFragment.selectedAccount, using
 * an activity-shared StatementDeliveryViewModel to load and save it. reload fills deliveryTypes,
 * and its observer stores the saved type in selectedDeliveryType and preselects the other option
 * through applyDeliveryType. applyDeliveryType writes viewModel.currentDeliveryType, restyles the
 * two option buttons and calls refreshDeliveryViews, which compares the pick with the saved type.
 * The submit button triggers updateStatementDeliveryType, and a successful deliveryOptions result
 * pops the parent's child back stack.
 */
package com.zenrador.fismobile.fragment.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.databinding.DetailsScrollBinding
import app.forms.getThemeColor
import app.forms.hide
import app.forms.requireBaseActivityFromFragment
import app.forms.show
import app.opportunity.StatementDeliveryViewModel

import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType.ELECTRONIC
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType.ELECTRONIC_AND_MAIL
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType.UNKNOWN
import com.tds.fismobile.R

import app.startup.Logger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A simple [Fragment] subclass.
 */
class StatementsDeliveryPreferenceFragment : Fragment() {

  companion object {
    const val INITIAL_INDEX = 0
  }

  /**
   * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime;
   * later view access uses safe calls for that reason.
   */
  var _binding: DetailsScrollBinding? = null

  /**
   * Koin's sharedViewModel scopes this to the host activity, so currentDeliveryType is shared with
   * other fragments of that activity.
   */
  val viewModel by sharedViewModel<StatementDeliveryViewModel>()
  /**
   * The account's saved delivery type; it stays ELECTRONIC until deliveryTypes first emits a
   * non-empty list.
   */
  var selectedDeliveryType = ELECTRONIC

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    _binding = DetailsScrollBinding.inflate(inflater)
    return _binding!!.root
  }

  override fun onDestroyView() {
    _binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.deliveryTypes.observe(
      viewLifecycleOwner,
      { types ->
        if (types.isNullOrEmpty() || _binding == null) return@observe
        // Only the first emitted type is treated as the saved one.
        selectedDeliveryType = types.first()

        // Preselect the option other than the current delivery type
        applyDeliveryType(if (types.first() == ELECTRONIC_AND_MAIL) ELECTRONIC else ELECTRONIC_AND_MAIL)
        // Any first type other than the two named leaves the title blank.
        _binding?.titleView?.text = when (types.first()) {
          ELECTRONIC_AND_MAIL -> getString(R.string.electronicpaper)
          ELECTRONIC -> getString(R.string.electroniconly)
          else -> ""
        }
      },
      requireBaseActivityFromFragment()::showSpinner,
      requireBaseActivityFromFragment()::hideSpinner,
      {
        Logger.logMessage(this, "Error while loading statement data: $it")
        requireBaseActivityFromFragment().showApiError(it, null)
      })
    viewModel.deliveryOptions.observe(
      viewLifecycleOwner,
      {
        // Once the delivery option is saved, the panel closes back to the statements.
        parentFragment?.childFragmentManager?.popBackStack()
      },
      requireBaseActivityFromFragment()::showSpinner,
      requireBaseActivityFromFragment()::hideSpinner,
      {
        Logger.logMessage(
          this,
          "Error uploading statement delivery method: $it"
        )
        requireBaseActivityFromFragment().showApiError(it, null)
      }
    )
    // Runs after both observers are registered, so their spinner and error callbacks cover this
    // load.
    viewModel.reload(StatementFragment.selectedAccount)

    // primaryButton and firstButton both pick ELECTRONIC; secondButton picks ELECTRONIC_AND_MAIL;
    // thirdButton (submit) saves the choice.
    _binding?.primaryButton?.setOnClickListener {
      applyDeliveryType(ELECTRONIC)
    }
    _binding?.thirdButton?.setOnClickListener {
      // Only the account is passed; the pick made so far is held in viewModel.currentDeliveryType.
      viewModel.updateStatementDeliveryType(StatementFragment.selectedAccount)
    }

    _binding?.firstButton?.setOnClickListener {
      applyDeliveryType(ELECTRONIC)
    }
    _binding?.secondButton?.text = getString(R.string.electronicpaper)
    _binding?.footerView?.text = getString(R.string.statement_delivery_sub)
    _binding?.secondButton?.setOnClickListener {
      applyDeliveryType(ELECTRONIC_AND_MAIL)
    }
  }

  /**
   * The picked button gets the accent fill with white text and the other gets the outline drawable
   * with accent text. UNKNOWN throws, and other values return before refreshDeliveryViews runs.
   */
  fun applyDeliveryType(deliveryType: StatementDeliveryType) {
    when (deliveryType) {
      ELECTRONIC -> {
        viewModel.currentDeliveryType = ELECTRONIC
        _binding?.firstButton?.setBackgroundColor(
          getThemeColor(R.color.colorAccent)
        )
        _binding?.firstButton?.setTextColor(getThemeColor(R.color.white))
        _binding?.secondButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
        _binding?.secondButton?.setTextColor(getThemeColor(R.color.colorAccent))
      }
      ELECTRONIC_AND_MAIL -> {
        viewModel.currentDeliveryType = ELECTRONIC_AND_MAIL
        _binding?.secondButton?.setBackgroundColor(
          getThemeColor(R.color.colorAccent)
        )
        _binding?.secondButton?.setTextColor(getThemeColor(R.color.white))
        _binding?.firstButton?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
        _binding?.firstButton?.setTextColor(getThemeColor(R.color.colorAccent))
      }
      UNKNOWN -> {
        throw NoWhenBranchMatchedException()
      }
      else -> {
        // Leaves the view model and the buttons unchanged.
        return
      }
    }
    refreshDeliveryViews()
  }

  /**
   * An equal pick and saved type means nothing would change, so the container hides and the
   * subtitle names the saved type. Example: saved ELECTRONIC_AND_MAIL, picked ELECTRONIC, so the
   * values differ, the container shows and the subtitle reads commmondetails.
   */
  fun refreshDeliveryViews() {
    if (selectedDeliveryType == viewModel.currentDeliveryType) {
      if (viewModel.currentDeliveryType == ELECTRONIC_AND_MAIL) {
        _binding?.subtitleView?.text = getString(R.string.electronicpaperstatement)
      } else {
        _binding?.subtitleView?.text = getString(R.string.electroniconlystatement)
      }
      _binding?.container?.hide()
    } else {
      _binding?.subtitleView?.text = getString(R.string.commmondetails)
      _binding?.container?.show()
    }
  }
}
