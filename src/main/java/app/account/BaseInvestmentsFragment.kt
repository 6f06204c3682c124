package app.account

import androidx.fragment.app.Fragment

/**
 * Base fragment for the account investment screens.
 */
abstract class BaseInvestmentsFragment : Fragment() {

    companion object {
        /**
         * Shared index constant for subclasses; it is zero.
         */
        const val ZERO_INDEX: Int = 0
    }
}
