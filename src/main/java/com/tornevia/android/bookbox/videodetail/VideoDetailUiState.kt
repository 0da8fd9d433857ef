/*
 * Holds the immutable state that a video detail screen renders: the video's detail, related
 * subjects, calendar and heat-map day items with their date bounds, counts, metadata pairs,
 * loading and snackbar state, and flags for which actions and menus to show. Every field has a
 * default, so an instance with no arguments stands for the state before anything loads, with
 * loadingState set to Loading. As a data class it is updated through copy, and its one derived
 * value, reviewCount, follows from reviewId.
 */
package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.CalendarDayItem
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideoDetail
import java.time.LocalDate

/**
 * The three heat-map dates default to null and series defaults to null, so readers must handle
 * their absence.
 */
data class VideoDetailUiState(
    val isManual: Boolean = false,
    val title: String = "影片",
    val resourceType: ResourceType = ResourceType.VIDEO,
    val data: UiVideoDetail = UiVideoDetail(),
    val reviewId: Long = 0,
    val relevant: List<RelevantSubject> = emptyList(),
    val heatMapStartDate: LocalDate? = null,
    val heatMapEndDate: LocalDate? = null,
    val heatMapFirstVisibleMonth: LocalDate? = null,
    val calendarItems: List<CalendarDayItem> = emptyList(),
    val heatMapItems: List<HeatMapDayItem> = emptyList(),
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
    val images: List<String> = emptyList(),
    val series: Series? = null,
    val marked: Boolean = false,
    val showSeriesMenu: Boolean = false,
    val isOwner: Boolean = false,
    val excerpts: List<VideoExcerpt> = emptyList(),
) {
    /**
     * Counts the review as present only when reviewId is positive, so the default 0 gives 0 and
     * reviewId 42 gives 1. It is computed on each read and, being declared in the body, is not
     * part of equals, hashCode or copy.
     */
    val reviewCount: Int get() = if (reviewId > 0) 1 else 0
}
