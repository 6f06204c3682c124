/*
 * Builds a small page in code: a bold title from the current navigation destination's label and a
 * line for the member ID. Once the view exists, it asks the fragment-scoped view model to load.
 * Each participant the view model emits fills the member ID line. The spinner shows while loading,
 * and a failure shows the API error.
 */
package com.zenrador.fismobile.fragment.goodbuy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.tds.fismobile.R
import app.forms.requireBaseActivityFromFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import participant.ProviderViewModel as SavingCardViewModel

/** The savings card's "About the card" and "Set up your card" page: the destination's label as its title, and the card's member ID. */
class GoodBuyCardPageFragment : Fragment() {
    var memberId: TextView? = null
    val viewModel: SavingCardViewModel by lazy {
        getViewModel<SavingCardViewModel>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                // A destination without a label leaves the title empty.
                text = NavHostFragment.findNavController(this@GoodBuyCardPageFragment).currentDestination?.label
                setTextAppearance(R.style.TextDefault_Bold)
            })
            memberId = TextView(context).apply { setTextAppearance(R.style.TextDefault) }
            addView(memberId)
        }

    override fun onDestroyView() {
        // Cleared with the view, so a participant arriving later finds null and updates nothing.
        memberId = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.load()
        // The spinner method references fix the activity when they are registered; the error
        // lambda looks the activity up only when an error arrives.
        viewModel.participant.observe(viewLifecycleOwner,
                { participant -> memberId?.text = getString(R.string.goodbuyrxcard_member_id, "${participant.rxCardId}") },
                requireBaseActivityFromFragment()::showSpinner,
                requireBaseActivityFromFragment()::hideSpinner,
                { error -> requireBaseActivityFromFragment().showApiError(error, null) }
        )
    }
}
