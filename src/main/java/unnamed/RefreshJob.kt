/*
 * Sends a watching-progress update for one item, passing forceRefresh and notifyChange to the API
 * as 1 or 0.
 */
package unnamed

class RefreshJob(
    private val repository: ItemRepository,
    private val id: Long,
    private val forceRefresh: Boolean,
    private val notifyChange: Boolean,
) {

    suspend operator fun invoke() {
        repository.videoApi.updateWatchingProgress(
            id,
            if (forceRefresh) 1 else 0,
            if (notifyChange) 1 else 0,
        )
    }
}
