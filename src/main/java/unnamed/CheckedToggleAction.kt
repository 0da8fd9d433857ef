/*
 * Runs one of two database update paths, chosen by caseIndex: 0 treats owner as a ToggleOwner, and
 * any other value treats it as a VideoOwner. Each path runs an optional first transaction when
 * animate is set. It then runs a second transaction whose dispatcher receives the items and mode 0
 * when targetValue is true, or 1 when false.
 */
package unnamed

import java.util.ArrayList

class CheckedToggleAction(
    private val caseIndex: Int,
    private val animate: Boolean,
    private val owner: Any,
    private val targetValue: Boolean,
    private val items: ArrayList<Any?>
) {
    suspend fun run() {
        if (caseIndex == 0) {
            val ownerState = owner as ToggleOwner
            val dao = ownerState.dao
            // Each transaction call is awaited in turn, so this optional one completes before the
            // update transaction starts.
            if (animate) {
                ComposeUtils.performSuspendingTransaction(dao.database, false, true, StatementLambdas(7))
            }
            if (targetValue) {
                ComposeUtils.performSuspendingTransaction(dao.database, false, true, ListenerDispatcher(dao, items, 0))
            } else {
                ComposeUtils.performSuspendingTransaction(dao.database, false, true, ListenerDispatcher(dao, items, 1))
            }
        } else {
            val ownerVideo = owner as VideoOwner
            val dao = ownerVideo.dao
            if (animate) {
                ComposeUtils.performSuspendingTransaction(dao.database, false, true, QueryLambdas(16))
            }
            if (targetValue) {
                ComposeUtils.performSuspendingTransaction(dao.database, false, true, DispatchLambda4(dao, items, 0))
            } else {
                ComposeUtils.performSuspendingTransaction(dao.database, false, true, DispatchLambda4(dao, items, 1))
            }
        }
    }
}
