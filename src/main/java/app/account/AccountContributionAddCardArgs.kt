package app.account

import android.os.Bundle
import androidx.core.os.bundleOf
import com.zenrador.fismobile.repository.model.account.Account

/**
 * Navigation arguments for the contributions add-account screen: the account under "account".
 */
fun accountContributionAddCardArgs(account: Account?): Bundle = bundleOf("account" to account)
