package com.tornevia.android.bookbox.common.domain.model.book

import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.model.Genre

/**
 * Pairs a book with its optional mark and tags; mark is null when no mark exists, tag may be
 * empty.
 */
data class BookWithMark(
    val book: Book,
    val mark: BookMark?,
    val tag: List<CommonTag>,
    // The book's genres where the answer carries them (list answers), for the cache's genre links.
    val genre: List<Genre> = emptyList(),
)
