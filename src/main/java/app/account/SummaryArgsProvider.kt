/*
 * Wraps the fragment's account in Koin parameters, read fresh at each call.
 */
package app.account

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class SummaryArgsProvider(private val fragment: AccountDetailsFragment) : () -> ParametersHolder {
    override fun invoke() = parametersOf(fragment.account)
}
