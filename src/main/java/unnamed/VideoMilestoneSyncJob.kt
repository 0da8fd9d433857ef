/*
 * Keeps a view model's video milestones current: one call watches the video_milestone table and
 * feeds each emission to a collector holding the owner, the other refreshes from the repository
 * and sets owner.state.
 */
package unnamed

import kotlinx.coroutines.flow.update

class VideoMilestoneSyncJob(
    private val owner: MilestoneViewModel3,
) {

    // Collects the rows of the video milestone table every time they change.
    suspend fun observeVideoMilestones() {
        DownloadEntity(
            distinctValues(
                createQueryFlow(
                    owner.repository.cacheHolder.transactionHelper.database,
                    false,
                    arrayOf("video_milestone"),
                    MilestoneQuery(26),
                ),
            ),
            19,
        )
            .collect(MilestoneCollector(0, owner))
    }

    suspend fun syncState3() {
        val stateFlow = owner.state
        try {
            owner.repository.refreshMilestones(ResourceType.VIDEO)
            stateFlow.update { MilestoneState.Synced }
        } catch (exception: Exception) {
            stateFlow.update {
                // Failure sets Error with the message (empty if null), marked retryable unless
                // DateParser calls the exception non-retryable; an error event follows.
                MilestoneState.Error(
                    exception.message ?: "",
                    !DateParser.isNonRetryable(exception),
                )
            }
            owner.events.emit(ErrorState2(exception.message ?: ""))
        }
    }
}
