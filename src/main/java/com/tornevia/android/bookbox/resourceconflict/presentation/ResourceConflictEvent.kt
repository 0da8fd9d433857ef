/*
 * Defines the events sent to the resource conflict presentation layer: a follow action on one
 * resource, and two initial loads, one for books and one for videos.
 */
package com.tornevia.android.bookbox.resourceconflict.presentation

import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource

sealed class ResourceConflictEvent {
    /**
     * Carries the resource the user chose to follow.
     */
    data class Follow(val item: UiSourceResource) : ResourceConflictEvent()

    /**
     * Book form of the initial load; newItem may be null, and its author and genre lists travel
     * alongside it.
     */
    data class InitialBook(
        val conflict: List<BookWithMark>,
        val newItem: Book?,
        val newItemAuthor: List<Author>,
        val newItemGenre: List<Genre>,
        val checkedCollection: List<Long>,
    ) : ResourceConflictEvent()

    /**
     * Video form of the initial load, with crew in place of authors.
     */
    data class InitialVideo(
        val conflict: List<VideoWithMark>,
        val newItem: Video?,
        val newItemCrew: List<VideoCrew>,
        val newItemGenre: List<Genre>,
        val checkedCollection: List<Long>,
    ) : ResourceConflictEvent()
}
