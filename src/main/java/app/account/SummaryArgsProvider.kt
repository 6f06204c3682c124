package app.account

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class SummaryArgsProvider(private val fragment: AccountDetailsFragment) : () -> DefinitionParameters {
    /**
     * Reads account on each call, so account must be set before the view model is first resolved.
     */
    override fun invoke() = parametersOf(fragment.account)
}
