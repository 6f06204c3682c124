package app.forms

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits after [initialSeconds] divided by [factor]. After each further interval the divisor is halved
 * while it is greater than 1, so the interval grows towards [initialSeconds].
 */
internal suspend fun IncreaseIntervalFlowCollector(collector: FlowCollector<Unit>, initialSeconds : Int, factor : Int){
    val baseMillis = 1000L * initialSeconds
    // A factor of 0 is treated as 1 so the first delay never divides by zero.
    var divisor = if (factor == 0) 1.0 else factor.toDouble()

    delay(
        if (divisor > 1)
            (baseMillis / (divisor)).toLong()
        else
            baseMillis
    )
    collector.emit(Unit)
    while(true){
        delay(
            if (divisor > 1)
                (baseMillis / (divisor)).toLong()
            else
                baseMillis
        )
        // The divisor is halved only after the delay, so the second interval matches the first;
        // with initialSeconds 8 and factor 4 the delays run 2s, 2s, 4s, 8s, 8s.
        if (divisor > 1) divisor /= 2.0
        collector.emit(Unit)
    }
}
