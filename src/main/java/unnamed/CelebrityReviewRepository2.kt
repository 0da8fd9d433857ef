/*
 * Deletes a video-crew celebrity review on the remote side and then in the local source, and
 * caches video-crew records in the local database. The remote call is awaited before any local
 * work starts.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.DeleteCelebrityReviewBody

class CelebrityReviewRepository2(
    val dispatchers: AppDispatchers,
    val converter: VideoApiConverter,
    val celebrityConverter: CelebrityApiConverter,
    val localSource: VideoCrewLocalSource,
    val crewMapper: CrewMapper,
    val crewLinkMapper: CrewLinkMapper,
    val videoMapper: VideoMapper,
    preferences: CrewPreferences
) {

    /**
     * The remote delete carries the VIDEO_CREW role code; if that call throws, the local step
     * below is never reached.
     */
    suspend fun deleteReview(id: Long) {
        celebrityConverter.deleteCelebrityReview(DeleteCelebrityReviewBody(CrewRole.VIDEO_CREW.getCode(), id))
        val local = localSource
        // The local task runs on the local source's own dispatcher rather than the caller's
        // context.
        ContextRunner.withContext(local.dispatcher, LocalSourceTask(local, id, null, 1))
    }

    suspend fun saveRecords(list: List<VideoCrew>) {
        // Each VideoCrew becomes one CachedVideoCrew with the type stored as its code, in list
        // order; an empty list yields an empty batch.
        val records = list.map {
            CachedVideoCrew(
                it.type.getCode(),
                it.id,
                it.name,
                it.avatar,
                it.intro,
                it.officialUrl
            )
        }
        val dao = localSource.dao
        // writes the records inside a database transaction
        DatabaseRunner.performSuspending(dao.database, false, true, DaoTask(3, dao, records))
    }
}
