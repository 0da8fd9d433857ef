/*
 * Display-ready rows for a status timeline: a head, a dashboard and items, sealed so that a when
 * over them can cover every kind.
 */
package com.tornevia.android.bookbox.common.presentation.model

import com.tornevia.android.bookbox.common.domain.model.Status

sealed class UiStatusTimeline {
    data class Head (
        val avatar : String,
        val title : String,
        val subtitle : String,
        val caption : String,
    ) : UiStatusTimeline()

    data class Dashboard(
        val startTime: String,  // formatted date
        val completedCount : String,
    ) : UiStatusTimeline()

    /**
     * Keeps the domain Status unformatted, unlike the other classes here, whose display fields are
     * all strings.
     */
    data class Item(
        val id: Long,
        val title: String,
        val status: Status,
        val isFirstItem : Boolean,
        val isLastItem : Boolean,
    ) : UiStatusTimeline()
}
