/*
 * Pairs a book id with an excerpt as the poster's input data.
 */
package com.tornevia.android.bookbox.bookexcerptposter

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt

data class BookExcerptPosterData(
    val bookId: Long,
    val bookExcerpt: BookExcerpt,
)
