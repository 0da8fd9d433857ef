/*
 * Turns one incoming value into one emitted event, choosing one of four behaviours by caseId. A
 * configured instance acts as a template: invoke copies its source into a fresh instance tied to
 * the caller's continuation, stores the incoming argument in result and runs invokeSuspend once.
 * invokeSuspend then sends a bundle or text event to an EventSink, posts an error message to a
 * BaseViewModel, or forwards the first non-default status of an array to a collector. label
 * records whether that single send has already started.
 */
package unnamed

import android.os.Bundle

class EventCoroutine : SuspendLambda, Function3<Any?, Any?, Continuation<Any?>, Any?> {
    /**
     * Set to 1 just before the suspending send or emit, so a resume lands in the finishing branch
     * instead of sending again.
     */
    var label = 0
    /**
     * Holds the argument given to invoke: the EventSink for cases 1 and 2, the Throwable for case
     * 0, the collector for case 3.
     */
    var result: Any? = null
    val caseId: Int
    /**
     * Read by invokeSuspend as a Bundle, String or BaseViewModel for cases 1, 2 and 0, and as the
     * status array for case 3, where invoke assigns it after construction.
     */
    var source: Any? = null

    constructor(source: Any?, completion: Continuation<Any?>?, caseId: Int) : super(3, completion) {
        this.caseId = caseId
        this.source = source
    }

    /**
     * Always yields caseId 3; source stays null until invoke fills it with the array.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        this.caseId = 3
    }

    override fun invoke(
        collector: Any?,
        value: Any?,
        completion: Continuation<Any?>
    ): Any? {
        // Cases 0 to 2 use only the second argument and ignore collector; each cast throws
        // ClassCastException if the argument has another type.
        when (caseId) {
            1 -> {
                val sink = value as EventSink
                val pageFinished = EventCoroutine(
                    this.source as Bundle,
                    completion,
                    1
                )
                pageFinished.result = sink
                return pageFinished.invokeSuspend(Unit)
            }
            2 -> {
                val sink = value as EventSink
                val pageStarted = EventCoroutine(
                    this.source as String,
                    completion,
                    2
                )
                pageStarted.result = sink
                return pageStarted.invokeSuspend(Unit)
            }
            0 -> {
                val error = value as Throwable
                val flowEvent = EventCoroutine(
                    this.source as BaseViewModel,
                    completion,
                    0
                )
                flowEvent.result = error
                return flowEvent.invokeSuspend(Unit)
            }
            else -> {
                val flowCollector = collector as FlowCollector2
                val values = value as Array<*>
                // This constructor fixes caseId at 3, so the new instance takes the else branch of
                // invokeSuspend.
                val eventCoroutine = EventCoroutine(3, completion)
                eventCoroutine.result = flowCollector
                eventCoroutine.source = values
                return eventCoroutine.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseId) {
            1 -> {
                // At label 1, throwOnFailure rethrows a failure of the send, otherwise the work is
                // finished; any other nonzero label goes to Checks.fail.
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(value)
                        return Unit
                    }
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(value)
                val sink = this.result as EventSink
                val bundle = this.source as Bundle
                label = 1
                if (sink.send(BundleEvent(bundle), this) === suspended) {
                    return suspended
                }
                return Unit
            }
            2 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(value)
                        return Unit
                    }
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(value)
                val sink = this.result as EventSink
                val text = this.source as String
                label = 1
                if (sink.send(TextEvent(text), this) === suspended) {
                    return suspended
                }
                return Unit
            }
            0 -> {
                // The !! below throws NullPointerException if no Throwable was stored, and a
                // Throwable without a message is posted as an empty string.
                val error = this.result as Throwable?
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(value)
                        return Unit
                    }
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(value)
                val errorEvents = (this.source as BaseViewModel).errorEvents
                val message = ActionResult(error!!.message ?: "")
                // Cleared before suspending so the suspended coroutine no longer holds the
                // Throwable.
                this.result = null
                label = 1
                if (errorEvents.emit(this, message) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                if (label == 0) {
                    ResultKt.throwOnFailure(value)
                    val flowCollector = this.result as FlowCollector2
                    @Suppress("UNCHECKED_CAST")
                    val states = this.source as Array<Status>
                    val length = states.size
                    var index = 0
                    var found: Status? = null
                    var fallback: Status
                    // First state that differs from the default one, else the default.
                    do {
                        fallback = Statuses.none
                        if (index >= length) {
                            break
                        }
                        val item = states[index]
                        if (item != fallback) {
                            found = item
                            break
                        }
                        index++
                    } while (true)
                    // Example: [none, A, B] selects A at index 1; an empty array, or one holding
                    // only Statuses.none, leaves found null and selects none.
                    val selected = found ?: fallback
                    label = 1
                    if (flowCollector.emit(selected, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                if (label == 1) {
                    ResultKt.throwOnFailure(value)
                    return Unit
                }
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
