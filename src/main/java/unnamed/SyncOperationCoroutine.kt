/*
 * Writes one batch of synced items to local storage, either borrow items or record items. Both
 * branches follow the same order: an optional user-scoped statement, then the relations, then the
 * non-null assets, and last the batch statement with the entries. owner is cast to the branch's
 * handler type, so a mismatched variant fails with a ClassCastException.
 */
package unnamed

import java.util.ArrayList

// variant 0 syncs through a BorrowSyncHandler, any other variant through a RecordSyncHandler
class SyncOperationCoroutine(
    val incremental: Boolean,
    val owner: Any,
    val userId: Long,
    val rank: String,
    val items: ArrayList<*>,
    val variant: Int,
) : suspend () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        when (variant) {
            0 -> {
                val handler = owner as BorrowSyncHandler
                val dao = handler.borrowDao
                val entries = items as ArrayList<BorrowSyncItem>
                // Runs before anything is saved, and only when incremental is true.
                if (incremental) {
                    runDatabaseTask(dao.database, false, true, UserScopedStatement(1, userId, rank))
                }

                // Save borrow relations
                handler.bookRepo
                    .saveBorrowRelations(entries.map { it.borrowRelation })

                // Persist known assets in bulk.
                val knownAssets = entries
                    .filter { it.asset != null }
                    .map { it.asset!! }
                // An empty asset list skips the asset repository call entirely.
                if (knownAssets.isNotEmpty()) {
                    handler.assetRepo
                        .saveAssets(knownAssets)
                }

                // The entries are written last, after their relations and assets have been saved.
                runDatabaseTask(dao.database, false, true, BorrowBatchStatement(dao, entries.map { it.entry }, 2))
            }

            else -> {
                val handler = owner as RecordSyncHandler
                val dao = handler.recordDao
                val entries = items as ArrayList<RecordSyncItem>
                if (incremental) {
                    runDatabaseTask(dao.database, false, true, UserScopedStatement(8, userId, rank))
                }

                handler.relationRepo
                    .saveRelations(entries.map { it.relation })

                val knownAssets = entries
                    .filter { it.asset != null }
                    .map { it.asset!! }
                if (knownAssets.isNotEmpty()) {
                    handler.assetRepo
                        .saveAssets(knownAssets)
                }

                runDatabaseTask(dao.database, false, true, RecordBatchStatement(dao, entries.map { it.entry }, 2))
            }
        }
    }
}
