/*
 * Holds one immutable snapshot of the screen's state, and its defaults let an empty instance start
 * on BookType.DEFAULT with every BookType entry offered.
 */
package com.tornevia.android.bookbox.updatebookgenre

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * The genre map starts empty, and currentGenre is a list rather than a single Genre; both flags
 * start false and snackbarState starts null.
 */
data class UpdateBookGenreUiState(
    val currentType: BookType = BookType.DEFAULT,
    val typeItem: List<BookType> = BookType.entries,
    val currentGenre: List<Genre> = emptyList(),
    val genre: Map<BookType, List<Genre>> = emptyMap(),
    val actionLoading: Boolean = false,
    val actionSuccess: Boolean = false,
    val snackbarState: UiSnackbarState? = null
)
