/*
 * Holds one book as listed by a named source, with a nullable mark and a platformRating that
 * defaults when omitted.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.domain.model.book.BookMark

data class SourceBook(
    val id: Long,
    val lejiId: Long,
    val avatar: String,
    val title: String,
    val caption: String,
    val rating: Int,
    val sourceName: String,
    val sourceUrl: String,
    val mark: BookMark?,
    val platformRating: PlatformRating = PlatformRating(),
)
