/*
 * Immutable state for a searchable video list: query, head and foot loading indicators, loaded
 * items, and an optional failure wrapped in Event.
 */
package com.tornevia.android.bookbox.videolistaddvideos.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

data class VideolistAddVideosListState(
    val query: String = "",
    val listHeadLoading: Boolean = true,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiVideo> = emptyList(),
    val failure: Event<Throwable>? = null
)
