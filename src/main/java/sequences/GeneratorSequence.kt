package sequences

class GeneratorSequence<T : Any>(private val start : () -> T?, private val step : (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        // The -2 state makes the first computation call start() and every later one call step() on
        // the previous item.
        var nextState: Int = -2 // -2: nothing computed yet, -1: next item must be computed, 0: sequence ended, 1: next item is ready

        private fun calcNext() {
            // nextItem is non-null here because calcNext runs again only after state 1, and state
            // 0 never reaches it.
            nextItem = if (nextState == -2) start() else step(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()

            // Marking -1 defers step() until the caller asks again, so each item is computed
            // lazily.
            nextState = -1 // the following item is computed on the next call
            return nextItem as T
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()

            return nextState == 1 // 1 == next item is ready
        }
    }
}
