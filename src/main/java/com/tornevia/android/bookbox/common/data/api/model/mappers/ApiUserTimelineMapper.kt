/*
 * Flattens a user's timeline response into one list of domain timeline entries, books first and
 * then videos, each in response order. The matching mark mapper converts each item's mark. Its
 * rating, status, status time and review are copied onto the entry beside the item's id, title and
 * avatar. Items without a mark are dropped rather than mapped.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.data.api.model.ApiUserTimeline
import com.tornevia.android.bookbox.common.domain.model.TimelineResource
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import javax.inject.Inject

class ApiUserTimelineMapper @Inject constructor(
   private val apiBookMarkMapper: ApiBookMarkMapper,
   private val apiVideoMarkMapper: ApiVideoMarkMapper,
) : ApiMapper<ApiUserTimeline, List<TimelineResource>> {
    override fun mapToDomain(apiEntity: ApiUserTimeline): List<TimelineResource> = mutableListOf<TimelineResource>().apply {
        // A null book list counts as empty. A marked book with a null id aborts the whole mapping
        // with MappingException, while a null title or avatar becomes an empty string.
        apiEntity.book.orEmpty().forEach { book ->
            if (book.mark != null) {
                val bookMark: BookMark = apiBookMarkMapper.mapToDomain(book.mark)
                add(
                    TimelineResource(
                        ResourceType.BOOK,
                        id = book.id?: throw MappingException("ApiUserTimeline_bookId is null"),
                        title = book.title ?: "",
                        avatar = book.avatar ?: "",
                        rating = bookMark.rating,
                        status = bookMark.status,
                        statusTime = bookMark.statusTime,
                        review = bookMark.review
                    )
                )
            }
        }
        // Videos follow the same rules and are appended after every book, with no sorting by
        // status time.
        apiEntity.video.orEmpty().forEach { video ->
            if (video.mark != null) {
                val videoMark: VideoMark = apiVideoMarkMapper.mapToDomain(video.mark)
                add(
                    TimelineResource(
                        ResourceType.VIDEO,
                        id = video.id?: throw MappingException("ApiUserTimeline_videoId is null"),
                        title = video.title ?: "",
                        avatar = video.avatar ?: "",
                        rating = videoMark.rating,
                        status = videoMark.status,
                        statusTime = videoMark.statusTime,
                        review = videoMark.review
                    )
                )
            }
        }
    }
}
