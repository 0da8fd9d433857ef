/*
 * Holds separate loading flags for the list head and the submit action, plus a success flag and an
 * optional wrapped failure.
 */
package com.tornevia.android.bookbox.videolistaddvideos.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class VideolistAddVideosActionUiState(
    val listHeadLoading: Boolean = false,
    val actionLoading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null,
)
