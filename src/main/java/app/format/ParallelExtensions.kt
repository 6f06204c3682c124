package app.format

import com.zenrador.fismobile.common.util.parallelMap
import kotlinx.coroutines.coroutineScope

/** Applies [transform] to every element concurrently; results keep the order of the elements. */
suspend fun <T, R> Iterable<T>.runParallel(transform: suspend (T) -> R): List<R> =
    coroutineScope { parallelMap(this@runParallel, transform) }
