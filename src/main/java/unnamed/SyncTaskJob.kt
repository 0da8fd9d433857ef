/*
 * Suspend block that drives a scroll controller by mode. Mode 0 scrolls by buffer with user-input
 * priority, 1 and 2 call scrollTo on buffer with false or true, and any other mode applies an
 * offset taken from the argument. The one-argument constructor picks mode 3 with buffer 0.
 */
package unnamed

class AetherCollector : suspend (Any?) -> Any? {
    val input: Int
    val description: FlowCollectorHelper
    val buffer: Long

    constructor(description: FlowCollectorHelper, buffer: Long, input: Int) {
        this.input = input
        this.description = description
        this.buffer = buffer
    }

    constructor(description: FlowCollectorHelper) {
        this.input = 3
        this.description = description
        this.buffer = 0L
    }

    override suspend fun invoke(argument: Any?): Any? {
        val scrollController = description.scrollController
        return when (this.input) {
            0 -> {
                scrollController.scroll(InputPriority.UserInput, OffsetScrollBlock(this.buffer, null))
                Unit
            }

            1 -> {
                scrollController.scrollTo(this.buffer, false)
                Unit
            }

            2 -> {
                scrollController.scrollTo(this.buffer, true)
                Unit
            }

            else -> {
                // In this mode the argument carries the packed offset.
                val offset = (argument as PointerOffset).packedValue
                // Only this mode returns applyOffset's result, while the others return Unit; an
                // argument that is not a PointerOffset makes the cast throw.
                ScrollActions.applyOffset(scrollController, offset)
            }
        }
    }
}
