/*
 * Walks the operations array in order and passes each ADD and REMOVE, with the current position,
 * to the processor for the target.
 */
package unnamed

class OperationsRunner(
    @JvmField val operations: Array<Operation>,
    @JvmField val processor: Processor,
    @JvmField val target: OperationTarget
) : suspend (OperationScope) -> Unit {
    override suspend fun invoke(scope: OperationScope) {
        // Every operation, including NO_OP, advances the position passed to the processor.
        var start = 0
        // For example, [NO_OP, ADD, REMOVE] calls add(target, 1) and then remove(target, 2),
        // because the position counts array slots and not processed items.
        for (operation in operations) {
            when (operation) {
                Operation.NO_OP -> start++
                Operation.ADD -> {
                    processor.add(target, start)
                    start++
                }
                Operation.REMOVE -> {
                    processor.remove(target, start)
                    start++
                }
            }
        }
    }
}
