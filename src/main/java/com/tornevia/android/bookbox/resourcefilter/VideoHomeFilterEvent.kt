/*
 * Defines the closed set of events that a video filter screen's handler can receive: each case
 * carries one new value, a whole starting filter, a callback for the finished filter, or nothing.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.VideoFilter

import kotlin.ranges.ClosedFloatingPointRange

sealed interface VideoHomeFilterEvent {
    data class Initial(val filter: VideoFilter) : VideoHomeFilterEvent
    data class NewType(val value: VideoType?) : VideoHomeFilterEvent
    data class NewYear(val value: Int): VideoHomeFilterEvent
    data class NewTag(val value: String): VideoHomeFilterEvent
    data class NewCountry(val value: String): VideoHomeFilterEvent
    data class NewGenre(val value: Genre?) : VideoHomeFilterEvent
    /**
     * The range is closed, so both the lower and the upper rating bounds count as inside it.
     */
    data class NewRating(val value: ClosedFloatingPointRange<Float>) : VideoHomeFilterEvent
    data class NewSort(val value: Sort) : VideoHomeFilterEvent
    data class NewMonthRange(val value: HomeFilterMonth?) : VideoHomeFilterEvent
    /**
     * Because this is a data class, two Submit events are equal only when they hold the same
     * lambda instance.
     */
    data class Submit(val callback: (VideoFilter) -> Unit): VideoHomeFilterEvent
    data class ToggleExpandGenre(val expand: Boolean): VideoHomeFilterEvent
    data class ToggleExpandTag(val expand: Boolean): VideoHomeFilterEvent
    data object Reset : VideoHomeFilterEvent
    data object DismissSnackbar : VideoHomeFilterEvent
}
