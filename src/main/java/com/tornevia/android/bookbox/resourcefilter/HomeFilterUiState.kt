/*
 * Holds the filter selections, the lists of choices they are picked from, and an optional snackbar
 * state as one immutable value; as a data class it is updated by copying with changed fields.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Most selections sit beside a list of choices. The expand flags are nullable Booleans and so have
 * three states. Rating starts at the full 0 to 5 range.
 */
data class HomeFilterUiState(
    val currentBookType: BookType? = null,
    val currentVideoType: VideoType? = null,
    val monthRange: HomeFilterMonth? = null,
    val genreId: Long = 0L,
    val genreItems: List<Genre> = emptyList(),
    val expandGenreSection: Boolean? = null,
    val country: String = "",
    val countryItems: List<String> = emptyList(),
    val tag: String = "",
    val tagItems: List<String> = emptyList(),
    val expandTagSection: Boolean? = null,
    val currentSort: Sort = Sort.MARKED_DESC,
    val rating: ClosedFloatingPointRange<Float> = 0f..5f,
    val yearItems: List<Int> = emptyList(),
    val currentYear: Int = 0,
    val publisher: String = "",
    val publisherItems: List<String> = emptyList(),
    val author: String = "",
    val authorItems: List<String> = emptyList(),
    val snackbarState: UiSnackbarState? = null,
)
