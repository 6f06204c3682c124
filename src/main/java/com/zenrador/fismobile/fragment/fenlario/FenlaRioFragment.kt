/*
 * Shows the FenlaRio opt-in screen for one account and keeps the choice on a view model shared
 * with the host activity. onAttach reads the Account from the arguments and hands it to the view
 * model. onViewCreated binds the layout, picks the Join or Undo state from the account and wires
 * the controls. setFenlaRioOn and setFenlaRioOff restyle both choice buttons, both panels and the
 * action button, and push the flag to the view model. The action button calls save, and the
 * observed opt-in request navigates to the accounts graph or reports the error through the base
 * activity.
 */
package com.zenrador.fismobile.fragment.fenlario

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.repository.model.account.Account
import com.tds.fismobile.R
import app.databinding.ActionItemBinding
import app.forms.getDrawableCompat
import app.forms.getThemeColor
import app.forms.linkifyText
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivity
import app.fenlario.HsaViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.forms.requireBaseActivityFromFragment

class FenlaRioFragment : Fragment() {
    @JvmField
    var binding: ActionItemBinding? = null
    /**
     * Koin scopes this to the activity, so other fragments of the same activity get this instance,
     * along with its account and opt-in flag.
     */
    val viewModel: HsaViewModel by sharedViewModel()
    lateinit var account: Account
    var fenlaRioEnabled: Boolean? = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The arguments must hold an Account under ACCOUNT_KEY; if they don't, the !! throws while
        // the fragment attaches.
        account = arguments?.getParcelable<Account>("ACCOUNT_KEY")!!
        viewModel.account = account
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ActionItemBinding.inflate(inflater, container, false).also {
            it.action = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Clearing the binding once the view is gone turns every later binding?. call in the
        // listeners and setters into a no-op instead of a touch on a dead view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the flag from the argument, but the when on account.fenlaRioOptIn just below
        // overwrites it, because both setters also call setFenlaRioOptIn.
        viewModel.setFenlaRioOptIn(arguments?.getBoolean("HIGH_YIELD_STATUS") == true)

        // The action button follows the toggle: checking enables it and unchecking disables it,
        // even after setFenlaRioOff has enabled it.
        binding?.fenlaRioToggle?.setOnCheckedChangeListener { _, isChecked ->
            binding?.actionButton?.isEnabled = isChecked
        }

        when (account.fenlaRioOptIn) {
            true -> setFenlaRioOn()
            else -> setFenlaRioOff()
        }

        viewModel.optInRequest.observe(viewLifecycleOwner,
                { navigateIfNotCurrent(R.id.accounts_graph) },
                requireBaseActivityFromFragment()::showSpinner,
                requireBaseActivityFromFragment()::hideSpinner,
                { error -> requireBaseActivityFromFragment().showApiError(error, null) }
        )

        binding?.actionButton?.setOnClickListener {
            viewModel.save()
        }
        binding?.fenlaRioJoin?.setOnClickListener {
            setFenlaRioOn()
        }
        binding?.fenlaRioUndo?.setOnClickListener {
            setFenlaRioOff()
        }

        // Turns the disclosure phrase inside each text into a link to the disclosure page
        binding?.fenlaRioHsaText2?.let { it.linkifyText(it.text.subSequence(78, 106).toString(), false) { openWebPage("staticWebPages/hsa_interest_rate_disclosure.html") } }
        binding?.fenlaRioHsaText3?.let { it.linkifyText(it.text.subSequence(7, 22).toString(), false) { openWebPage("staticWebPages/hsa_interest_rate_disclosure.html") } }

        binding?.fenlaRioDetailText?.setOnClickListener {
            openWebPage("fenlaRioDetail.html")
        }
        binding?.fenlaRioRateText?.setOnClickListener {
            openWebPage("fenlaRioRate.html")
        }
        binding?.fenlaRioLeaveText?.setOnClickListener {
            setFenlaRioOff()
        }
    }

    /**
     * Selects Join: the action button is enabled only if the toggle is already checked (false once
     * the binding is gone), Join gets the selected style and is disabled, Undo becomes tappable,
     * and the opted-in panel turns light blue.
     */
    fun setFenlaRioOn() {
        fenlaRioEnabled = true
        binding?.actionButton?.isEnabled = binding?.fenlaRioToggle?.isChecked ?: false

        styleActiveButton(binding?.fenlaRioJoin)
        styleInactiveButton(binding?.fenlaRioUndo)

        binding?.layoutOptedIn?.background = getDrawableCompat(R.drawable.layout_rounded_light_blue_bg)
        binding?.layoutJoin?.background = getDrawableCompat(R.drawable.layout_rounded_light_gray_bg)
        viewModel.setFenlaRioOptIn(true)
    }

    /**
     * Mirrors setFenlaRioOn, except that the action button is always enabled, so choosing to leave
     * needs no toggle.
     */
    fun setFenlaRioOff() {
        fenlaRioEnabled = false
        binding?.actionButton?.isEnabled = true

        styleActiveButton(binding?.fenlaRioUndo)
        styleInactiveButton(binding?.fenlaRioJoin)

        binding?.layoutJoin?.background = getDrawableCompat(R.drawable.layout_rounded_light_blue_bg)
        binding?.layoutOptedIn?.background = getDrawableCompat(R.drawable.layout_rounded_light_gray_bg)
        viewModel.setFenlaRioOptIn(false)
    }

    fun openWebPage(page: String) {
        val callingActivityIntent = Intent(context, ActivityWebView::class.java)
        callingActivityIntent.putExtra("HTML_PAGE", page)
        startActivity(callingActivityIntent)
    }

    /**
     * The selected choice is disabled so it can't be tapped again; styleInactiveButton re-enables
     * the other choice.
     */
    fun styleActiveButton(button: Button?) {
        button?.background = getDrawableCompat(R.drawable.rounded_button)
        button?.setTextColor(getThemeColor(R.color.action_button_text))
        button?.isEnabled = false
    }

    fun styleInactiveButton(button: Button?) {
        button?.background = getDrawableCompat(R.drawable.rounded_button_unselect)
        button?.setTextColor(getThemeColor(R.color.action_button_transparent_text))
        button?.isEnabled = true
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
