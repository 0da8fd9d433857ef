/*
 * A hand-built suspend lambda runs one step on a StepController, picked by caseIndex, and may
 * suspend once while doing it. invoke always creates a new instance through create, so each run
 * starts with label 0. On the first pass the label is set to 1 and the controller call is made. If
 * that call returns COROUTINE_SUSPENDED, the resume arrives later with label 1 and either rethrows
 * a failure or finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ResumableStep(
    private val controller: StepController,
    private val position: Int,
    completion: Continuation<Any?>?,
    private val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {
    /**
     * 0 means the step has not started and 1 means the controller call was already made. Any other
     * value on resume is reported as an illegal state.
     */
    private var label: Int = 0

    /**
     * Copies the controller, position and caseIndex but not the label, so the new instance starts
     * fresh at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ResumableStep(controller, position, completion as Continuation<Any?>?, caseIndex)
    }

    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? {
        val continuation = create(scope, completion)
        // The first pass is driven with a successful Unit result, so it takes the label 0 branch.
        return (continuation as ResumableStep).invokeSuspend(Result.success(Unit))
    }

    // Cases 5 and 17 call runWithCase, case 13 prepares and then applies, all others call run.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        return when (caseIndex) {
            5, 17 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        unit
                    } else {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    result.throwOnFailure()
                    // The label is set before the call, so if the call suspends, the later resume
                    // takes the label 1 branch and returns Unit without calling again.
                    label = 1
                    val next = StepController.runWithCase(controller, position, this)
                    if (next == suspended) return suspended
                    unit
                }
            }
            // Unlike the other cases, case 13 does work after its suspension point: prepare may
            // finish at once or through a resume, and both paths fall through to apply.
            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    val token = controller.prepare(this)
                    if (token == suspended) return suspended
                }
                // Runs only after prepare has returned a value other than COROUTINE_SUSPENDED or
                // its resume succeeded, passing 0.0f, the index looked up for position, and true.
                controller.apply(0.0f, controller.indexOf(position), true)
                unit
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        unit
                    } else {
                        ContinuationUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    result.throwOnFailure()
                    label = 1
                    val next = StepController.run(position, this, controller)
                    if (next == suspended) return suspended
                    unit
                }
            }
        }
    }
}
