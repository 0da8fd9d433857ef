/*
 * Two suspend bodies, chosen by caseIndex, that act on owner.state. Case 0 runs a StateLambda
 * through the state's runner at Default scroll priority; the other case performs haptic feedback
 * read from a composition local and then awaits state.settle. invoke always makes a fresh instance
 * through create, so label starts at 0 for each run, and invokeSuspend uses label 0 for the first
 * step and 1 for the resume.
 */
package unnamed

class PreloadCoroutine(
    val owner: PreloadOwner,
    completion: CoroutineContinuation?,
    val caseIndex: Int
) : CoroutineLambda(2, completion), LambdaFunction2<CoroutineScope3, CoroutineContinuation, Any?> {
    var label = 0

    /**
     * The value argument is ignored, and any caseIndex other than 0 becomes 1.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (caseIndex) {
            0 -> PreloadCoroutine(owner, completion, 0)
            else -> PreloadCoroutine(owner, completion, 1)
        }
    }

    override fun invoke(p1: CoroutineScope3, p2: CoroutineContinuation): Any? {
        return when (caseIndex) {
            0 -> (create(p2, p1) as PreloadCoroutine).invokeSuspend(UnitValue.INSTANCE)
            else -> (create(p2, p1) as PreloadCoroutine).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A non-zero label marks a resume: label 1 only rethrows a failure, and any other
                // value is reported as an illegal state.
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val s = owner.state.runner
                    // label is set before the call, so a resume after suspension lands in the
                    // label-1 branch instead of running the body again.
                    this.label = 1
                    if (s.runWithPriority(ScrollPriority.Default, StateLambda(2, 7, null), this) == SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    (NodeLocals.currentValueOf(owner, CompositionLocals.hapticFeedback) as HapticPerformer).perform(17)
                    // The feedback fires before settle is awaited, so it is not held back by
                    // settle suspending or failing.
                    val state = owner.state
                    this.label = 1
                    if (state.settle(this) == SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
            }
        }
        return UnitValue.INSTANCE
    }

}
