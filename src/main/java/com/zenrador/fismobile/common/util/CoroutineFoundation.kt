package com.zenrador.fismobile.common.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Maps [items] to a new list by applying [transform] to every element concurrently.
 * One async coroutine is started per element inside a child scope, and all of them
 * are awaited; the results keep the order of [items].
 */
suspend fun <T, R> CoroutineScope.parallelMap(
    items: Iterable<T>,
    transform: suspend (T) -> R,
): List<R> {
    // coroutineScope waits for every child, and if one transform throws, the siblings are
    // cancelled and the exception is rethrown here.
    return coroutineScope {
        val deferredResults: List<Deferred<R>> = items.map { item ->
            async {
                transform(item)
            }
        }
        // awaitAll returns results in the order of items; an empty input yields an empty list.
        deferredResults.awaitAll()
    }
}
