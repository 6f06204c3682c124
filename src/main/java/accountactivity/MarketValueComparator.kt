package accountactivity

import com.zenrador.fismobile.repository.model.account.Investment

import java.util.Comparator

// Orders investments by market value, highest first.
class MarketValueComparator : Comparator<Investment> {
	override fun compare(first: Investment, second: Investment): Int {
		// Arguments are swapped, second before first, so larger market values sort first.
		return compareValues(second.marketValue, first.marketValue)
	}
}
