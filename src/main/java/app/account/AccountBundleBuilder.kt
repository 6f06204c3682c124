/*
 * Packs the account and action into a new Bundle on each call; build returns toBundle's result, so
 * both give equal bundles.
 */
package app.account

import android.os.Bundle
import androidx.core.os.bundleOf
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.repository.model.account.Account

/**
 * Arguments of the account menu (account_menu_fragment): the account shown and the action whose
 * page opens first, under the keys AccountMenuFragmentArgs.fromBundle reads.
 */
class AccountBundleBuilder(val account: Account, val action: AccountAction) {

    fun toBundle(): Bundle = bundleOf("account" to account, "action" to action)

    fun build(): Bundle = toBundle()
}
