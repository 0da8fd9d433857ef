/*
 * Bundles everything an export can hold, which is books and videos with their marks, time records,
 * excerpts and reviews.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark

/**
 * Every list defaults to empty, so a partial export fills only the chosen targets; book and video
 * reviews share the RichReview type.
 */
data class ExportData(
    val book: List<BookWithMark> = listOf(),
    val readingTime: List<ReadingTime> = listOf(),
    val bookExcerpt: List<BookExcerpt> = listOf(),
    val bookReview: List<RichReview> = listOf(),
    val video: List<VideoWithMark> = listOf(),
    val watchingTime: List<WatchingTime> = listOf(),
    val videoExcerpt: List<VideoExcerpt> = listOf(),
    val videoReview: List<RichReview> = listOf(),
)
