/*
 * Emits a primary explore event when caseIndex is 0, and a secondary one otherwise, on owner's
 * searchChannel.
 */
package unnamed

class DelayedEmitter(
    private val caseIndex: Int,
    private val owner: ExploreViewModel
) {
    suspend fun run() {
        if (caseIndex == 0) {
            owner.searchChannel.emit(PrimaryExploreEvent)
        } else {
            owner.searchChannel.emit(SecondaryExploreEvent)
        }
    }
}
