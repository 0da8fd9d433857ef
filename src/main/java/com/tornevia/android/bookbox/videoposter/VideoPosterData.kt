/*
 * Bundles a video's detail with its marked flag, optional heat-map date bounds and day items,
 * three counts and a duration text into one immutable value.
 */
package com.tornevia.android.bookbox.videoposter

import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.presentation.model.UiVideoDetail
import java.time.LocalDate

/**
 * Every field except the detail has a default, so the value can be built from the detail alone.
 */
data class VideoPosterData(
    val uiDetail: UiVideoDetail,
    val marked: Boolean = false,
    val heatMapStartDate: LocalDate? = null,
    val heatMapEndDate: LocalDate? = null,
    val heatMapFirstVisibleMonth: LocalDate? = null,
    val heatMapItems: List<HeatMapDayItem> = emptyList(),
    val completedCount: Int = 0,
    val excerptCount: Int = 0,
    val reviewCount: Int = 0,
    val totalDuration: String = "",
)
