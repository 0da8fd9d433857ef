/*
 * Holds an immutable snapshot of everything the book detail screen shows: the book's data,
 * authors, related subjects, heat map and calendar items, reading counts, metadata pairs,
 * excerpts, and flags for loading, action progress, timer and menus. Because it is a data class, a
 * changed state can be produced with copy.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.CalendarDayItem
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBookDetail
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import java.time.LocalDate

/**
 * Every property has a default, so BookDetailUiState() describes a screen still in
 * LoadingState.Loading, with empty lists, null dates and snackbar, and every flag false.
 */
data class BookDetailUiState(
    val isManual: Boolean = false,
    val title: String = "图书",
    val resourceType: ResourceType = ResourceType.BOOK,
    val data: UiBookDetail = UiBookDetail(),
    val author: List<Author> = listOf(),
    val reviewId: Long = 0L,
    val relevant: List<RelevantSubject> = listOf(),
    val heatMapStartDate: LocalDate? = null,
    val heatMapEndDate: LocalDate? = null,
    val heatMapFirstVisibleMonth: LocalDate? = null,
    val heatMapItems: List<HeatMapDayItem> = emptyList(),
    val calendarItems: List<CalendarDayItem> = emptyList(),
    val excerptCount: Int = 0,
    val completedCount: Int = 0,
    val totalDuration: String = "",
    val metadata: List<Pair<String, String>> = emptyList(),
    val loadingState: LoadingState = LoadingState.Loading,
    val snackbar: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
    val showTimer: Boolean = false,
    val showMoreAction: Boolean = false,
    val showPrimaryAction: Boolean = false,
    val marked: Boolean = false,
    val isOwner: Boolean = false,
    val excerpts: List<BookExcerpt> = emptyList(),
) {
    /**
     * This is computed from reviewId on each read. Any positive id gives 1, for example 57 gives
     * 1, while 0 or a negative id gives 0. Being declared in the body, it takes no part in equals,
     * copy or toString.
     */
    val reviewCount: Int
        get() = if (reviewId > 0) 1 else 0
}
