/*
 * Sets the state's count to expected when the two differ. Case 0 also skips this once the status
 * reports loaded.
 */
package unnamed

class ValueSyncContinuation(val state: ResourceState, val expected: Int, val caseIndex: Int) {

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                if (!state.status.isLoaded() && state.count() != expected) {
                    state.syncCount(expected)
                }
            }
            else -> {
                if (state.count() != expected) {
                    state.syncCount(expected)
                }
            }
        }
    }
}
