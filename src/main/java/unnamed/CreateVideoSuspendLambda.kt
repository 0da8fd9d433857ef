/*
 * Builds one CreateVideoBody from a VideoRequest and its tags, sends it through
 * repository.videoDao, and returns a value chosen by variant. Variant 0 inserts and returns the
 * mapped video's id, variant 1 creates and returns the mapped video's name, and any other variant
 * updates and returns the Long that the response carries. A non-positive duration is sent as an
 * empty string, while any season from 0 upward is sent as its number, so duration 0 gives "" and
 * season 0 gives "0".
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.CreateVideoBody
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse
import com.tornevia.android.bookbox.common.data.api.model.ApiVideo
import kotlinx.coroutines.CoroutineScope

// Suspend lambda that sends the video request as a CreateVideoBody; the variant picks the endpoint and the result
class CreateVideoSuspendLambda(
    private val repository: ItemRepository,
    private val request: VideoRequest,
    private val tags: List<PriorityItem>,
    private val variant: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Every variant builds the same body, and only the id field and the endpoint called below
     * differ.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Variants 0 and 1 send no id, variant 2 sends the request's id
        val body = CreateVideoBody(
            if (variant == 0 || variant == 1) 0L else request.id,
            request.type.value(),
            request.title,
            request.originalName,
            request.alias,
            request.desc,
            request.releaseDate,
            request.lang,
            request.audioLang,
            request.crew,
            request.country,
            request.publishTime.toString(),
            request.avatar,
            request.episodes,
            request.size,
            request.sourceName,
            request.sourceUrl,
            request.links,
            tags.map { it.toApiModel() },
            request.genres.map { ApiGenre(it.id, it.name, "") },
            if (request.duration > 0L) request.duration.toString() else "",
            if (request.season >= 0) request.season.toString() else "",
            request.isManual,
            request.rating.value()
        )

        // The branches return different types, a mapped id, a mapped name or the update's Long,
        // which is why invoke returns Any?.
        return when (variant) {
            0 -> {
                val response: ApiResponse<ApiVideo> = repository.videoDao.insertVideo(body)
                if (response.hasData()) {
                    // The ApiVideo goes through the mapper before its id is read, so the id comes
                    // from the mapped video.
                    repository.mapper.toVideo(response.data!!).id
                } else {
                    // With no data in the response, throwInvalidResponse is called first, and null
                    // is this branch's value only if that call returns.
                    throwInvalidResponse()
                    null
                }
            }

            1 -> {
                val response: ApiResponse<ApiVideo> = repository.videoDao.createVideo(body)
                if (response.hasData()) {
                    repository.mapper.toVideo(response.data!!).name
                } else {
                    throwInvalidResponse()
                    null
                }
            }

            else -> {
                // The update endpoint answers with a bare Long, so nothing is mapped and the data
                // itself becomes the result.
                val response: ApiResponse<Long> = repository.videoDao.updateVideo(body)
                if (response.hasData()) {
                    response.data!!
                } else {
                    throwInvalidResponse()
                    null
                }
            }
        }
    }
}
