/*
 * Immutable screen state for the video poster, with defaults on every field so the view model can
 * emit it before any data arrives.
 */
package com.tornevia.android.bookbox.videoposter

import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideoDetail
import java.time.LocalDate

/**
 * The heat map dates and the snackbar stay null until set, and a null snackbar means none is
 * shown.
 */
data class VideoPosterUiState (
    val data: UiVideoDetail = UiVideoDetail(),
    val marked: Boolean = false,
    val heatMapStartDate: LocalDate? = null,
    val heatMapEndDate: LocalDate? = null,
    val heatMapFirstVisibleMonth: LocalDate? = null,
    val heatMapItems: List<HeatMapDayItem> = listOf(),
    val completedCount: Int = 0,
    val excerptCount: Int = 0,
    val reviewCount: Int = 0,
    val totalDuration: String = "",
    val snackbar: UiSnackbarState? = null,
    val actionLoading: Boolean = false
    )
