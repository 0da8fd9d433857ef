/*
 * A two-variant suspend block that posts one fixed error message to the view model's event channel
 * and then completes with Unit. Variant 0 asks the user to pick a film, and any other variant asks
 * for a valid episode number. invoke builds a fresh copy through create and runs it, so state
 * starts at 0 on each launch. State 1 marks that the send was issued, so a resume only has to
 * check for failure.
 */
package unnamed

class ShowToastCoroutine(
    val viewModel: EpisodeViewModel,
    completion: Continuation2?,
    val variant: Int
) : SuspendBlock(2, completion), Callable2 {

    /**
     * 0 means the message has not been sent yet, and 1 means send was called so a resume only
     * needs to finish. Any other value reaches the illegal-state branch.
     */
    var state: Int = 0

    override fun create(completion: Continuation2, value: Any?): Continuation2 {
        // Any non-zero variant maps to variant 1, matching the else branch in invokeSuspend.
        return when (variant) {
            0 -> ShowToastCoroutine(viewModel, completion, 0)
            else -> ShowToastCoroutine(viewModel, completion, 1)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = first as CoroutineScope3
        val completion = second as Continuation2
        return when (variant) {
            0 -> (create(completion, scope) as ShowToastCoroutine).invokeSuspend(unit)
            else -> (create(completion, scope) as ShowToastCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val viewModel = this.viewModel
        when (this.variant) {
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        Flow2Helper.throwIfFailure(result)
                        val channel = viewModel.eventChannel
                        val message = ErrorState2("请选择影片", null, null, 14)
                        // The state moves to 1 before sending. If send suspends, the resumed call
                        // then lands in branch 1 instead of sending the message twice; the
                        // variant-1 branch below follows the same order.
                        this.state = 1
                        if (channel.send(this, message) == suspended) {
                            return suspended
                        }
                    }
                    1 -> Flow2Helper.throwIfFailure(result)
                    else -> {
                        Preconditions2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            else -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (this.state) {
                    0 -> {
                        Flow2Helper.throwIfFailure(result)
                        val channel = viewModel.eventChannel
                        val message = ErrorState2("请输入有效的集数", null, null, 14)
                        this.state = 1
                        if (channel.send(this, message) == suspended) {
                            return suspended
                        }
                    }
                    1 -> Flow2Helper.throwIfFailure(result)
                    else -> {
                        Preconditions2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
        }
    }
}
