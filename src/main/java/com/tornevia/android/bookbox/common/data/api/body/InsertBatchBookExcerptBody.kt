/*
 * Pairs one book id with lists of excerpts and reading times, all three required.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsertBatchBookExcerptBody(
    val bookId: Long,
    val excerpts: List<BookExcerptBody>,
    val readingTimes: List<ApiSimpleReadingTime>
)
