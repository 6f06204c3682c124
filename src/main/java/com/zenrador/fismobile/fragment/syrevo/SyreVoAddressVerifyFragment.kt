/*
 * Builds a small confirmation view in code: a message, a submit button and a back button. Submit
 * asks the activity-scoped TaxFormViewModel to change the delivery type for the account stored in
 * SyreVoFragment. This screen does not navigate on submit; the result reaches the preference
 * screen through the shared model. Back pops the fragment back stack.
 */
package com.zenrador.fismobile.fragment.syrevo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.opportunity.TaxFormViewModel
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Confirms the switch to paper tax forms mailed home for the account chosen on the tax forms
 * screen; the result is observed by the delivery preference screen below this one.
 */
class SyreVoAddressVerifyFragment : Fragment() {

    /**
     * Resolved lazily, at the first submit click, when the fragment is attached and activity is
     * not null. Using the activity as owner gives the same instance the preference screen uses.
     */
    private val viewModel: TaxFormViewModel by lazy {
        getViewModel<TaxFormViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = resources.getDimensionPixelSize(R.dimen.margin)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            // A clickable root consumes touches, so taps do not reach the screen underneath. The
            // white background hides that screen.
            isClickable = true
            setBackgroundColor(android.graphics.Color.WHITE)
            addView(TextView(context).apply { setText(R.string.tax_form_delivery_mailed_to_home_delivery_paper) })
            addView(Button(context).apply {
                setText(R.string.submit)
                // The account is read at click time, not when the view is built.
                setOnClickListener { viewModel.updateTaxFormDeliveryType(SyreVoFragment.selectedAccount) }
            })
            addView(Button(context).apply {
                setText(R.string.back)
                setOnClickListener { parentFragmentManager.popBackStack() }
            })
        }
    }
}
