/*
 * Turns the repository's stream of recent books or videos into display rows for the chosen
 * resource type. Each emitted list is mapped item by item, so the returned Flow emits whenever the
 * underlying repository flow does.
 */
package com.tornevia.android.bookbox.monthlysummarize.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import com.tornevia.android.bookbox.common.presentation.model.UiRecentResource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetRecentUseCase @Inject constructor(
    private val bookRepository: BookRepository,
    private val videoRepository: VideoRepository
) {
    operator fun invoke(type: ResourceType): Flow<List<UiRecentResource>> {
        return when(type) {
            ResourceType.BOOK -> bookRepository.getRecentBook().map { mark ->
                mark.map {
                    // A null mark yields a rating of 0, so unrated books still appear;
                    // platformRating is passed as its toString() text.
                    UiRecentResource(it.book.id, it.book.avatar, it.book.title, it.book.platformRating.toString(), it.mark?.rating ?: 0)
                }
            }
            ResourceType.VIDEO -> videoRepository.getRecentVideo().map { mark ->
                mark.map {
                    // This is the same mapping as for books, read from the video and its mark.
                    UiRecentResource(it.video.id, it.video.avatar, it.video.title, it.video.platformRating.toString(), it.mark?.rating ?: 0)
                }
            }
        }
    }
}
