/*
 * A three-argument suspend lambda: each call gets a density and a media id, launches a book sync
 * for that id in the shared scope, and waits on the density's awaitAndReset. It then launches a
 * collection fetch with the Boolean that came back. The stage field carries it across the one
 * suspension point.
 */
package unnamed

class RefreshStatusCoroutine(
    @JvmField val scope: CoroutineScope3,
    @JvmField val stateLabel: PressState,
    @JvmField val viewModelHolder: ViewModelHolder,
    completion: ContinuationBase?
) : SuspendLambda(3, completion), ComposeLambda10 {
    /**
     * Resume point: 0 before the wait, 1 after it. Any other value means resume was called before
     * invoke.
     */
    @JvmField var stage = 0
    @JvmField var label: ResettableDensity? = null
    @JvmField var timestamp: Long = 0L

    override fun invoke(receiver: Any?, position: Any?, continuation: Any?): Any? {
        val density = receiver as ResettableDensity
        val id = (position as MediaId).value
        val completion = continuation as ContinuationBase?
        val copy = RefreshStatusCoroutine(scope, stateLabel, viewModelHolder, completion)
        copy.label = density
        copy.timestamp = id
        return copy.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = result
        when (stage) {
            0 -> {
                ResultChecks.check(outcome)
                val density = label
                val time = timestamp
                CoroutineLauncher2.launch(
                    scope,
                    null,
                    null,
                    SyncBookCoroutine(stateLabel, time, viewModelHolder, null, 15),
                    3
                )
                // Set before the suspending call, so that a later resume enters branch 1 with the
                // awaited value.
                stage = 1
                outcome = density!!.awaitAndReset(this)
                if (outcome === suspended) return suspended
            }

            1 -> ResultChecks.check(outcome)

            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The value comes either straight from awaitAndReset or from the resume in branch 1.
        val hasBook = outcome as Boolean
        CoroutineLauncher2.launch(
            scope,
            null,
            null,
            CollectionFetchContinuation(stateLabel, hasBook, viewModelHolder, null),
            3
        )
        return Unit
    }
}
