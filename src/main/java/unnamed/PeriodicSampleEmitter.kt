/*
 * A one-step coroutine state machine that animates the owner's animator toward threshold and then
 * completes with Unit. The animation spec is built from intervalMillis and a default easing.
 * caseIndex works as the resume label: 0 starts the animation, and 1 finishes after a suspended
 * animateTo resumes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PeriodicSampleEmitter(
    val owner: GestureOwner,
    val threshold: Float,
    val intervalMillis: Long,
    continuation: Resumable<*>?,
) : SuspendBlock(2, continuation), BiCallable {
    /**
     * Resume label: 0 before the animation starts, 1 after animateTo has been called.
     */
    var caseIndex: Int = 0

    override fun create(continuation: Resumable<*>?, value: Any?): Resumable<*> =
        PeriodicSampleEmitter(owner, threshold, intervalMillis, continuation)

    override fun invoke(scope: CoroutineScope3, continuation: Resumable<Unit>?): Any? =
        (create(continuation, scope) as PeriodicSampleEmitter).invokeSuspend(Unit)

    override fun invokeSuspend(input: Any?): Any? {
        if (caseIndex != 0) {
            if (caseIndex == 1) {
                RuntimeHelpers.throwOnFailure(input)
                return Unit
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        RuntimeHelpers.throwOnFailure(input)
        val flow = owner.animator
        val sampler = AnimationOptions(0)
        // Set before animateTo, so that a resumption goes to the finishing branch instead of
        // starting the animation again.
        caseIndex = 1
        val spec = DefaultEasing
        val sd = LayoutScope(intervalMillis, spec)
        val emitter = ZoomAroundCentroid(sd)
        val result = flow.animateTo(threshold, emitter, sampler, this)
        // The nested conditional reduces to one test: if animateTo returned the suspension marker,
        // it is passed up; otherwise the block completes with Unit.
        if ((if (result !== COROUTINE_SUSPENDED) Unit else result) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
