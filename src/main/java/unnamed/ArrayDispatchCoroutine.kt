/*
 * Walks a linked-array map's entries in link order and yields each stored value into the
 * receiver's YieldScope. Before each yield it sets the shared cursor's position to that entry's
 * slot, so the consumer can read which slot produced the value.
 */
package unnamed

class ArrayDispatchCoroutine(
    private val dispatcherArg: LinkedArrayMap,
    private val sourceArg: IndexCursor,
) : FixedKindNode() {

    override suspend fun invoke(
        receiver: Any?,
    ): Any? {
        val scope = receiver as YieldScope<Any?>
        val map = dispatcherArg
        val store = map.store
        val links = store.links
        var current = store.head
        val cursor = sourceArg
        // Walks the linked entries until the end marker, yielding each stored value
        while (current != Int.MAX_VALUE) {
            // The next slot index is bits 31 to 61 of the link word. It is read before the yield,
            // so the walk follows the link as it was when this entry was reached.
            val next = (links[current] shr 31 and 0x7FFFFFFFL).toInt()
            cursor.position = current
            val value = map.store.values[current]
            scope.yield(value)
            current = next
        }
        return Unit
    }
}
