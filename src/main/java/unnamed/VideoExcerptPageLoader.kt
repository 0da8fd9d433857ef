/*
 * Loads one page of video excerpts, with up to 15 per page, from the repository's API. The filter
 * becomes a request body whose genre and country ids are joined into tags. The mode picks both the
 * body shape and the endpoint: the filtered endpoint for 0, the plain list otherwise. Response
 * items and paging pass through the repository's mappers into a PagedResult.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.VideoExcerptFilterBody

class VideoExcerptPageLoader(
    private val repository: VideoExcerptRepository,
    private val mode: Int,
    private val page: Int,
    private val filter: VideoExcerptFilter
) {
    suspend fun load(): PagedResult<VideoInfo>? {
        // Mode 0 filters by book and episode; the other mode leaves both at their defaults.
        val body = if (mode == 0) {
            VideoExcerptFilterBody(
                bookId = filter.bookId,
                page = page,
                pageSize = PAGE_SIZE,
                query = filter.query,
                ep = filter.ep,
                minRating = filter.minRating,
                maxRating = filter.maxRating,
                hasImage = filter.hasImage,
                hasReview = filter.hasReview,
                tags = StringBuilderUtil.join(filter.genres.ids(), filter.countries.ids())
            )
        } else {
            VideoExcerptFilterBody(
                page = page,
                pageSize = PAGE_SIZE,
                query = filter.query,
                minRating = filter.minRating,
                maxRating = filter.maxRating,
                hasImage = filter.hasImage,
                hasReview = filter.hasReview,
                tags = StringBuilderUtil.join(filter.genres.ids(), filter.countries.ids())
            )
        }
        // Mode must select the same branch as the body above, so a mode-0 body always reaches the
        // filtered endpoint.
        val response = if (mode == 0) {
            repository.api.listVideoExcerptsFiltered(body)
        } else {
            repository.api.listVideoExcerpts(body)
        }
        if (response.hasData) {
            // hasData is taken to mean data is non-null; otherwise the !! throws.
            val data = response.data!!
            return PagedResult(
                values = data.items
                    ?.map { repository.excerptMapper.videoExcerptFromApi(it) }
                    .orEmpty(),
                pageInfo = repository.paginationMapper.toPageInfo(data.paging)
            )
        } else {
            // Responses without data go to unreachable() instead of returning a result.
            unreachable()
        }
        return null
    }

    companion object {
        private const val PAGE_SIZE = 15
    }
}
