package accountactivity

import com.zenrador.fismobile.repository.model.account.Investment
import com.google.firebase.crashlytics.internal.common.k_2

import java.util.Comparator

// Orders investments by market value, highest first.
class MarketValueComparator : Comparator<Investment> {
	override fun compare(first: Investment, second: Investment): Int {
		// Arguments are swapped, second before first, so larger market values sort first.
		return k_2.f(second.marketValue, first.marketValue)
	}
}
