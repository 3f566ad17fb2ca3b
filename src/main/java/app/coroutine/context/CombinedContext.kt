/*
 * Stores a coroutine context as a chain of nodes, each pairing one element with the context to its
 * left. Lookup, removal, folding, equality and hashing all work by walking that chain. get and
 * minusKey work from the outermost node inward, while fold and toString visit the innermost
 * element first. equals and hashCode ignore element order, so chains built in different orders
 * from the same elements compare equal.
 */
package app.coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A coroutine context made of one [element] and the context to its [left].
 */
class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    // Equal when both hold the same number of elements and every element of this one is found in the other.
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    /**
     * Counts elements by walking left links. The start value of 2 covers this node's element and
     * the innermost left, which is counted as one element. For CombinedContext(C,
     * CombinedContext(B, A)) the loop steps once and returns 3.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * An element counts as present only if the lookup by its key returns an equal element, not
     * just another element under the same key.
     */
    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    /**
     * Checks every element of the given chain against this one, ending with its innermost left,
     * which is cast to an Element.
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    /**
     * Returns the first match found from the outermost node inward. At the innermost left it hands
     * the lookup to that context's own get.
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
     * Recursing through left makes the hash the sum of all element hashes, so it does not depend
     * on order, which keeps it in line with equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * If this node's element has the key, it is dropped by returning left; otherwise the key is
     * removed from left. An unchanged left returns this node, and an emptied left leaves just the
     * element. Removing B from (C, (B, A)): the inner node returns A, which differs from the old
     * left, so the result is CombinedContext(C, A).
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Folds left first, so operation sees elements from innermost to outermost.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Joins elements with commas in fold order, for example [A, B, C] for (C, (B, A)).
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
