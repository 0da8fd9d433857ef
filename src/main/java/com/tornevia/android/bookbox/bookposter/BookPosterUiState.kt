/*
 * Holds the immutable state of the book poster screen: book detail and authors, a marked flag, the
 * heat-map range and day items, activity counts and total duration, plus an optional snackbar and
 * an action-loading flag.
 */
package com.tornevia.android.bookbox.bookposter

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.presentation.model.UiBookDetail
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import java.time.LocalDate

/**
 * Every field has a default, so BookPosterUiState() is a valid empty state. The heat-map dates
 * stay null until data arrives, and a null snackbar means none is shown.
 */
data class BookPosterUiState(
    val data : UiBookDetail = UiBookDetail(),
    val author: List<Author> = emptyList(),
    val marked: Boolean = false,
    val heatMapStartDate: LocalDate? = null,
    val heatMapEndDate: LocalDate? = null,
    val heatMapFirstVisibleMonth: LocalDate? = null,
    val heatMapItems: List<HeatMapDayItem> = emptyList(),
    val completedCount: Int = 0,
    val excerptCount: Int = 0,
    val reviewCount: Int = 0,
    val totalDuration: String = "",
    val snackbar: UiSnackbarState? = null,
    val actionLoading: Boolean = false
)
