/*
 * Delegates to its WatchRecordViewModel owner: both refresh methods reload the records, and
 * emitCancelled emits DeleteCancelled.
 */
package unnamed

class RefreshTask(private val owner: WatchRecordViewModel) {

    suspend fun refreshFirst() {
        owner.loadRecords()
    }

    suspend fun refreshSecond() {
        owner.loadRecords()
    }

    suspend fun emitCancelled() {
        owner.mutableEffects.emit(DeleteCancelled)
    }

}
