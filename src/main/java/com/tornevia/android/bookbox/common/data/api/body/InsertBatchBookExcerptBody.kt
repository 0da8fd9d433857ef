package com.tornevia.android.bookbox.common.data.api.body

import unnamed.kc5

/**
 * This annotation requests a generated adapter. Wire keys differ from property names.
 */
@kc5(generateAdapter = true)
data class InsertBatchBookExcerptBody(
    val bookId: Long,
    val excerpts: List<BookExcerptBody>,
    val readingTimes: List<ApiSimpleReadingTime>
)
