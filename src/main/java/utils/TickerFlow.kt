/*
 * A cold flow, so each collector gets its own timer. Because delay(period) follows emit, a slow
 * collector lengthens every gap.
 */
package utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration

/** Emits Unit after initialDelay and then once every period, until the collector is cancelled. */
fun tickerFlow(period: Duration, initialDelay: Duration = Duration.ZERO): Flow<Unit> = flow {
    delay(initialDelay)
    while (true) {
        emit(Unit)
        delay(period)
    }
}
