/*
 * A channel-backed flow whose collection, after the producer block finishes, reports an illegal
 * state unless the channel is already closed for sending. create rebuilds the flow with the same
 * block.
 */
package unnamed

internal class CallbackChannelFlow<T>(
    val block: BinaryFunction,
    context: ContentOperator,
    capacity: Int,
    overflow: OverflowStrategy,
) : CallbackDispatcher(block, context, capacity, overflow, 0) {

    override suspend fun collectTo(
        contract: DeferredCompletion<T>,
    ) {
        super.collectTo(contract)
        // A closed channel means the block waited for its close, so collection ends normally.
        if (contract.channel.isClosedForSend()) {
            return
        }
        Preconditions2.illegalState("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
    }

    override fun create(context: ContentOperator, capacity: Int, overflow: OverflowStrategy): CallbackChannelFlow<T> =
        CallbackChannelFlow(block, context, capacity, overflow)
}
