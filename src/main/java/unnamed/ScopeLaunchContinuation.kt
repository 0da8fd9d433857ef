/*
 * Writes a list of items to local storage in a one-argument resumable body: when clearFirst is
 * set, it first runs a clear action on the store's database, then it runs an insert of all items.
 * Case 0 works on a LocalListStore and case 1 on a LocalItemStore, and apart from the action codes
 * the two bodies are identical. label records progress: 0 before clearing, 1 after the clear has
 * resumed, and 2 after the insert has resumed.
 */
package unnamed

import java.util.ArrayList

class ScopeLaunchContinuation(
    val clearFirst: Boolean,
    val store: Any,
    val items: ArrayList<Any>,
    completion: ng2,
    val caseIndex: Int,
) : kn9(1, completion), h44 {
    var label = 0

    /**
     * Starts a run on a fresh instance, so label begins at 0.
     */
    override fun i(completion: Any?): Any? {
        return when (caseIndex) {
            0 -> ScopeLaunchContinuation(clearFirst, store, items, completion as ng2, 0).s(nra.a)
            else -> ScopeLaunchContinuation(clearFirst, store, items, completion as ng2, 1).s(nra.a)
        }
    }

    override fun s(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val dao = (store as LocalListStore).dao
                val suspended = zi2.COROUTINE_SUSPENDED
                // With clearFirst false, label 0 falls straight through to the insert and state 1
                // is never used.
                when (label) {
                    0 -> {
                        co3.J(result)
                        if (clearFirst) {
                            label = 1
                            val cleared = a95.O(this, dao.db, false, true, ClearAction(9))
                            // The nested if only checks whether the clear call itself returned
                            // COROUTINE_SUSPENDED; any other result counts as finished.
                            if ((if (cleared !== suspended) nra.a else cleared) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> co3.J(result)
                    2 -> {
                        co3.J(result)
                        return nra.a
                    }
                    else -> {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // label becomes 2 before the insert, so a resumed run returns at once instead of
                // inserting the items a second time.
                label = 2
                val inserted = a95.O(this, dao.db, false, true, InsertAllAction(dao, items, 4))
                if ((if (inserted !== suspended) nra.a else inserted) === suspended) {
                    return suspended
                }
                return nra.a
            }
            else -> {
                val dao = (store as LocalItemStore).dao
                val suspended = zi2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        co3.J(result)
                        if (clearFirst) {
                            label = 1
                            val cleared = a95.O(this, dao.db, false, true, ClearAction(3))
                            if ((if (cleared !== suspended) nra.a else cleared) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> co3.J(result)
                    2 -> {
                        co3.J(result)
                        return nra.a
                    }
                    else -> {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                label = 2
                val inserted = a95.O(this, dao.db, false, true, InsertAllAction(dao, items, 1))
                if ((if (inserted !== suspended) nra.a else inserted) === suspended) {
                    return suspended
                }
                return nra.a
            }
        }
    }
}
