/*
 * Stores a coroutine context as a left-leaning chain, where each node holds one element plus a
 * left context that is either another node or the innermost element. Lookups walk leftward from
 * the newest element. Fold visits the oldest element first. minusKey rebuilds only the nodes in
 * front of the removed element. Equality checks size and then membership, so two contexts with the
 * same elements in any order are equal.
 */
package ff

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(private val element: CoroutineContext.Element, private val left: CoroutineContext) :
    CoroutineContext, Serializable {

    /**
     * A loop instead of recursion keeps the stack flat on long chains; the first match found from
     * the newest end wins.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Left is folded first, so for ((A, B), C) the operation sees A, then B, then C.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // When this node holds the key, the left context is returned unchanged as the result.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // When nothing was removed, the same instance is returned with no allocation; if the
            // left side becomes empty, only this element remains.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Because sizes match first, containsAll checking one direction is enough to prove both
     * contexts hold the same set.
     */
    override fun equals(other: Any?): Boolean = (this === other ||
            other is CombinedContext && other.size == size && other.containsAll(this))

    /**
     * A sum over all elements gives the same hash in any order, which matches the order-free
     * equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Returns `true` if every element of the [other] context is stored in this context.
     * Used by [equals].
     */
    private fun containsAll(other: CombinedContext): Boolean {
        var cur = other
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // This cast assumes the innermost left is a single Element.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    /**
     * Returns `true` if [element] is stored in this context.
     */
    private operator fun contains(element: CoroutineContext.Element): Boolean =
        this[element.key] == element

    /**
     * Returns the number of elements of this left-recursive structure.
     */
    private val size: Int
        get() {
            var cur = this
            // Starts at 2 for this node's element and the innermost element; ((A, B), C) walks one
            // more node and gives 3.
            var size = 2
            while (true) {
                cur = cur.left as? CombinedContext ?: return size
                size++
            }
        }

    /**
     * Returns debug string representation.
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"

}
