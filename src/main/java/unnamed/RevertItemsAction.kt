/*
 * A suspend block written as a state machine that emits one message event to the owner's event
 * channel, choosing the message by variant. Variants 0 and 1 send an event with a fixed body text
 * and owner::revertItems as its action, and variant 1 also sets an empty label. Any other variant
 * sends only a label text. stage moves from 0 to 1 before the emit, so a resume after suspension
 * enters the stage-1 branch and simply finishes.
 */
package unnamed

internal class RevertItemsAction(
    private val owner: ChapterManagerViewModel,
    completion: Resumable?,
    private val variant: Int
) : CoroutineBlock(2, completion), BinaryFunction {

    /**
     * 0 before the first run, and 1 once the emit has started.
     */
    var stage = 0

    /**
     * Any variant above 1 is recreated as variant 2, which invokeSuspend handles in the same
     * branch.
     */
    override fun create(completion: Resumable?, receiver: Any?): Resumable {
        return when (variant) {
            0 -> RevertItemsAction(owner, completion, 0)
            1 -> RevertItemsAction(owner, completion, 1)
            else -> RevertItemsAction(owner, completion, 2)
        }
    }

    /**
     * All three branches do the same thing: create a fresh instance bound to the continuation and
     * start it with Unit.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope3
        val continuation = completion as Resumable?
        return when (variant) {
            0 -> (create(continuation, coroutineScope) as RevertItemsAction).invokeSuspend(Unit)
            1 -> (create(continuation, coroutineScope) as RevertItemsAction).invokeSuspend(Unit)
            else -> (create(continuation, coroutineScope) as RevertItemsAction).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // Stage 1 means the emit suspended and this call is the resume. The result is checked for
        // failure, then the block returns Unit.
        if (stage != 0) {
            if (stage != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(o)
            return Unit
        }
        ResultChecks.throwOnFailure(o)
        when (variant) {
            0 -> {
                val d = owner.eventChannel
                val item = ErrorState2(
                    body = "撤销",
                    action = owner::revertItems
                )
                // Set before emitting, so if emit suspends, the resume enters the stage-1 branch
                // instead of emitting again.
                stage = 1
                if (d.emit(this, item) === suspended) {
                    return suspended
                }
            }
            1 -> {
                val d = owner.eventChannel
                val item = ErrorState2(
                    label = "",
                    body = "撤销",
                    action = owner::revertItems
                )
                stage = 1
                if (d.emit(this, item) === suspended) {
                    return suspended
                }
            }
            else -> {
                val d = owner.eventChannel
                val item = ErrorState2(
                    label = "章节不能为空"
                )
                stage = 1
                if (d.emit(this, item) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
