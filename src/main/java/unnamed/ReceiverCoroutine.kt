/*
 * Suspend block that applies one item action to a Receiver, with kind choosing the action type: 0
 * for ClickItem, 1 for ToggleItem, any other value for MoveItem. When the receiver's flag is true,
 * the item id goes straight to submit without suspending. Otherwise an event wrapping the id is
 * emitted to the events sink, which may suspend. A click emits a ResultState; a toggle or a move
 * emits a PendingState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ReceiverCoroutine(
    private val repository: Receiver,
    private val request: ItemAction,
    continuation: Continuation<Any?>?,
    private val kind: Int
) : SuspendLambda(2, continuation), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * 0 before any work and 1 once an emit has started, so a resume only checks the result.
     */
    private var stage = 0

    /**
     * The argument is ignored; repository, request and kind carry over, and the new instance
     * starts at stage 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ReceiverCoroutine(repository, request, completion as Continuation<Any?>, kind)

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ReceiverCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (stage) {
            0 -> {
                result.getOrThrow()
                // request is cast according to kind, so a mismatched pair such as kind 0 with a
                // ToggleItem throws ClassCastException.
                when (kind) {
                    0 -> {
                        // Throws if the flag holds anything but a Boolean. A true flag completes
                        // with Unit right after submit, leaving stage at 0.
                        if (repository.flag.value as Boolean) {
                            repository.submit((request as ClickItem).id)
                        } else {
                            val sink = repository.events
                            val payload = ResultState((request as ClickItem).id)
                            // Set before emit so that a suspended emit resumes into stage 1
                            // instead of emitting twice.
                            stage = 1
                            if (sink.emit(this, payload) == suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        if (repository.flag.value as Boolean) {
                            repository.submit((request as ToggleItem).id)
                        } else {
                            val sink = repository.events
                            // A toggle wraps its id in PendingState, where a click uses
                            // ResultState.
                            val payload = PendingState((request as ToggleItem).id)
                            stage = 1
                            if (sink.emit(this, payload) == suspended) {
                                return suspended
                            }
                        }
                    }
                    else -> {
                        // Any kind other than 0 or 1 is handled as a move.
                        if (repository.flag.value as Boolean) {
                            repository.submit((request as MoveItem).id)
                        } else {
                            val sink = repository.events
                            val payload = PendingState((request as MoveItem).id)
                            stage = 1
                            if (sink.emit(this, payload) == suspended) {
                                return suspended
                            }
                        }
                    }
                }
            }
            1 -> {
                // Rethrows a failed emit; a success falls through to Unit.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
