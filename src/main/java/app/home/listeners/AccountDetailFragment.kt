/*
 * Fills one accounts-pager page from the Account parcelable stored under "account" in the fragment
 * arguments. The header goes to valueText, the formatted primary balance to progressTitle, and the
 * balance label to percentText.
 */
package app.home.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.account.display.getPrimaryBalanceInfo
import app.databinding.HomeAccountBinding
import app.format.CurrencyFormatKt.formatAmount
import com.tds.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account

/**
 * One page of the home accounts pager: the name and main balance of the account given under "account".
 */
class AccountDetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<HomeAccountBinding>(inflater, R.layout.fragment_home_account, container, false)
        // requireArguments throws when the fragment has no arguments at all. A bundle without an
        // account only leaves the inflated layout unfilled.
        val account = requireArguments().getParcelable<Account>("account")
        if (account != null) {
            val primary = account.getPrimaryBalanceInfo()
            binding.valueText.text = account.displayHeader
            binding.progressTitle.text = formatAmount(primary.value)
            // A label text in the balance info wins; otherwise its string resource is looked up.
            binding.percentText.text = primary.label ?: getString(primary.labelResId)
        }
        return binding.root
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
