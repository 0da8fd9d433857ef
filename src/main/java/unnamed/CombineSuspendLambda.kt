/*
 * Suspend lambda that takes a FlowCollector and hands it, together with the stored scope, flow and
 * functions, to collectAndEmit. invoke uses create to build a fresh copy bound to the caller's
 * continuation and runs it, so each collection has its own label and value. Label 0 makes the
 * call, and label 1 resumes after collectAndEmit has suspended.
 */
package unnamed

class CombineSuspendLambda(
    val coroutineScope: CoroutineScope3,
    val flow: ScopedJob,
    val transform: Function1<Any?, Any?>,
    val lambda: Function1<Any?, Any?>,
    val action: Function3<Any?, Any?, Any?, Any?>,
    val predicate: Function1<Any?, Any?>,
    completion: Continuation<Any?>?
) : TwoArgSuspendLambda(completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    /**
     * Holds the FlowCollector set by create, which is read on the first step.
     */
    var value: Any? = null

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val create = CombineSuspendLambda(coroutineScope, flow, transform, lambda, action, predicate, completion)
        create.value = value
        return create
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val collector = p1 as FlowCollector
        return (create(p2 as Continuation<Any?>?, collector) as CombineSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val it: FlowCollector = this.value as FlowCollector
                this.label = 1
                if (collectAndEmit(it, coroutineScope, flow, transform, lambda, action, predicate, this) === coroutineSingletons) {
                    return coroutineSingletons
                }
            }
            // Resumed after collectAndEmit has finished; this step only rethrows a failure, then
            // returns Unit.
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
