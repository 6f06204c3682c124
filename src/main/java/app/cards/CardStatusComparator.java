/*
 * Sorts elements by each Card's status value using Kotlin compareValues, where a null value sorts
 * first; a non-Card element fails the cast.
 */
package app.cards;

import com.zenrador.fismobile.repository.model.cards.Card;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CardStatusComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Card) t).getStatus().getValue(), ((Card) t2).getStatus().getValue());
    }
}
