/*
 * Holds a saved book excerpt with its review and source details; every property has a default, so
 * a partial record can still be built.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.time.Instant
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookExcerpt(
    val id: Long = 0,
    val uid: Long = 0,
    val bookId: Long = 0,
    val bookTitle: String = "",
    val bookAvatar: String = "",
    val bookCaption: String = "",
    val bookAuthor: String = "",
    val excerpt: String = "",
    val review: String = "",
    val page: Int = 0,
    val chapter: String = "",
    val chapterIndex: Int = 0,
    val created: Instant = Instant.now(),
    val images: List<String> = emptyList()
) {
    /**
     * Joins only the parts that are set. For example, page 12 with chapter "Intro" gives "p.12 ·
     * Intro", and if neither is set the result is an empty string.
     */
    val pageAndChapter: String
        get() = buildList {
            if (page > 0) add("p.$page")
            if (chapter.isNotBlank()) add(chapter)
        }.joinToString(" · ")
}
