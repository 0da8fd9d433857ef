/*
 * Holds what the video list screen shows: the footer loading state, the loaded rows, and an
 * optional failure wrapped in Event.
 */
package com.tornevia.android.bookbox.videovideolist.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiVideolistWithVideo

/**
 * The defaults describe the first render: the footer loader is on, there are no rows and there is
 * no failure.
 */
data class VideoVideolistViewState(
    val listLoading: UiFootLoading = UiFootLoading(enabled = true),
    val items: List<UiVideolistWithVideo> = emptyList(),
    val failure: Event<Throwable>? = null
)
