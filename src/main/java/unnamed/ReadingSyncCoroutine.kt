/*
 * Runs a two-case suspend body for ReadingSyncService. Case 0 returns the result of owner.sync for
 * a SyncRequest. Any other case takes a TransactionRunner and launches case 0 as an IMMEDIATE
 * child. It returns an empty set when the runner is ready or when an SQLException is thrown.
 */
package unnamed

import android.database.SQLException

class ReadingSyncCoroutine(
    private val owner: ReadingSyncService,
    private val caseIndex: Int
) {
    suspend fun run(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A non-SyncRequest input throws ClassCastException here.
                val request = input as SyncRequest
                // 同步数据
                return owner.sync(request)
            }
            else -> {
                val parentJob = input as TransactionRunner
                // 已处于事务中时直接返回空集合
                if (parentJob.isReady()) {
                    return emptySet<Any?>()
                }
                return try {
                    // The child reuses this class with caseIndex 0, so the transaction body is the
                    // plain sync call.
                    val syncJob = parentJob.launchChild(
                        start = TransactionMode.IMMEDIATE,
                        block = ReadingSyncCoroutine(owner, 0)
                    )
                    syncJob
                } catch (e: SQLException) {
                    emptySet<Any?>()
                }
            }
        }
    }
}
