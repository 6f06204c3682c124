/*
 * Produces endless ticks for a flow; only cancelling its coroutine stops the loop.
 */
package app.forms

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits after [initialDelayMs], then once every [periodMs].
 */
internal suspend fun TickerFlowCollector(collector: FlowCollector<Unit>,  initialDelayMs: Long, periodMs: Long){
    delay(initialDelayMs)
    collector.emit(Unit)
    while(true){
        // Each wait starts after emit returns, so a slow collector stretches the interval.
        delay(periodMs)
        collector.emit(Unit)
    }
}
