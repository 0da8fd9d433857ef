/*
 * Runs two suspending database transactions, one after the other, on the sync DAO's database. The
 * first is a relevance operation for the subject and item type, and the second is a step over the
 * given items. The state field records which transaction the coroutine is waiting on, so a resume
 * continues to the second transaction or returns Unit.
 */
package unnamed

import java.util.ArrayList

class SyncItemsCoroutine(
    val itemType: Int,
    val subjectId: Long,
    val locator: ServiceLocator,
    completion: Continuation2?,
    val items: ArrayList<Any>
) : SuspendBlock(1, completion), Callable1 {

    var state: Int = 0

    /**
     * Copies this block with the new completion and starts the copy at state 0.
     */
    override fun invoke(value: Any?): Any? {
        val completion = value as Continuation2
        val itemType = this.itemType
        val items = this.items
        return SyncItemsCoroutine(itemType, this.subjectId, this.locator, completion, items).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val dao = this.locator.syncDao
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (this.state) {
            0 -> {
                Flow2Helper.throwIfFailure(result)
                this.state = 1
                val outcome = ComposeUtils.performSuspendingTransaction(this, dao.database, false, true, SubjectRelevanceOperation(this.itemType, 1, this.subjectId))
                // Any result other than the suspend marker is treated as Unit. Only the marker
                // makes this call return early and wait to be resumed into branch 1.
                if ((if (outcome != suspended) unit else outcome) == suspended) {
                    return suspended
                }
            }
            1 -> {
                Flow2Helper.throwIfFailure(result)
            }
            2 -> {
                Flow2Helper.throwIfFailure(result)
                return unit
            }
            else -> {
                Preconditions2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Set before the second transaction, so that a resume after suspending there enters branch
        // 2 and just returns Unit.
        this.state = 2
        val outcome = ComposeUtils.performSuspendingTransaction(this, dao.database, false, true, RetryingFlowStep(dao, this.items, 0))
        if ((if (outcome != suspended) unit else outcome) != suspended) {
            return unit
        }
        return suspended
    }
}
