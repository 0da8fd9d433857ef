/*
 * Performs one of two deletes through the repository's converter, chosen by caseIndex. Case 0
 * deletes watching time and returns the resulting video mark. Any other case deletes an item from
 * a series and returns Unit.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.IdAndResourceIdBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesDeleteItemBody
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoMark
import kotlinx.coroutines.CoroutineScope

class VideoMarkDeleteCoroutine(
    val repository: VideoRepository2,
    val id: Long,
    val resourceId: Long,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> {
            val response = repository.converter.deleteWatchingTime(IdAndResourceIdBody(id, resourceId))
            if (response.hasData) {
                repository.bookDao.toVideoMark(response.data as ApiVideoMark, emptyList())
            } else {
                // When the response has no data, ApiFailures.raise() is called, and the result is
                // null if that call returns.
                ApiFailures.raise()
                null
            }
        }
        else -> {
            repository.converter.deleteSeriesVideo(SeriesDeleteItemBody(id, resourceId))
            Unit
        }
    }
}
