/*
 * Immutable screen snapshot whose defaults describe the idle state. videoList holds the created
 * list and failure wraps the error.
 */
package com.tornevia.android.bookbox.createvideolist.presentation

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.Event

data class CreateVideolistViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null,
    val videoList: Videolist? = null
)
