/*
 * One class serves three suspend blocks, chosen by kind, each taking two arguments and a
 * continuation. Kind 0 runs BodyRunner on a stored ReceiverHolder and completes with Unit. Kind 1
 * runs a ScopeBlock in a ClosableScope's context unless the scope is closed, and returns that
 * block's result. Kind 2 pairs an ItemSnapshot with an int without suspending. invoke builds a
 * fresh instance for each call, copies the arguments into receiver (and, for kind 2, into label),
 * then starts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ReceiverCallbackCoroutine : SuspendLambda, Function3<Any?, Any?, Continuation<Any?>, Any?> {

    /**
     * Resume point for kinds 0 and 1; kind 2 uses it to carry its int argument instead.
     */
    private var label = 0
    private val kind: Int
    /**
     * Holds the ReceiverHolder for kind 0, the ClosableScope for kind 1, or the ItemSnapshot for
     * kind 2.
     */
    private var receiver: Any? = null

    /**
     * The only way to build kind 0; the holder set here is reused by every invoke on this
     * instance.
     */
    constructor(receiver: ReceiverHolder, continuation: Continuation<Any?>?) : super(3, continuation) {
        kind = 0
        this.receiver = receiver
    }

    constructor(arity: Int, kind: Int, continuation: Continuation<Any?>?) : super(arity, continuation) {
        this.kind = kind
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Continuation<Any?>): Any? {
        return when (kind) {
            // Kind 0 ignores p1 and p2 and reuses the holder captured by this instance.
            0 -> ReceiverCallbackCoroutine(receiver as ReceiverHolder, p3).invokeSuspend(Result.success(Unit))
            1 -> {
                val coroutine = ReceiverCallbackCoroutine(3, 1, p3)
                // Throws ClassCastException if p1 is not a ClosableScope.
                coroutine.receiver = p1 as ClosableScope
                coroutine.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val snapshot = p1 as ItemSnapshot
                // Any Number is truncated to Int, so 2.7 becomes 2.
                val value = (p2 as Number).toInt()
                val coroutine = ReceiverCallbackCoroutine(3, 2, p3)
                coroutine.receiver = snapshot
                // Stored in label because kind 2 has no resume point of its own.
                coroutine.label = value
                coroutine.invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val body = receiver as ReceiverHolder
                        // Set before run so that, if run suspends, the resume lands on label 1.
                        label = 1
                        if (BodyRunner.run(body, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as ClosableScope
                        label = 1
                        // A closed scope fails with IllegalStateException; label is already 1, but
                        // no resume follows the throw.
                        if (!scope.closed.get()) {
                            // Returns whatever runIn returns, either COROUTINE_SUSPENDED or the
                            // block's result, which becomes this coroutine's result.
                            return ScopeRunner.runIn(scope.context, ScopeBlock(scope, null, 7), this)
                        }
                        throw IllegalStateException("This scope has already been closed.")
                    }
                    1 -> {
                        // The resumed value is the block's result and is passed through unchanged.
                        return result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                // in this variant the label field holds the captured int value
                val snapshot = receiver as ItemSnapshot
                val value = label
                // Reads label first, then rethrows a failed start before the Pair is built;
                // snapshot S with value 4 gives Pair(S, 4).
                result.getOrThrow()
                return Pair(snapshot, value)
            }
        }
    }
}
