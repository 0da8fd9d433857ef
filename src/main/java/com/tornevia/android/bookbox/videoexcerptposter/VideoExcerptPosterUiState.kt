/*
 * Immutable screen state holding excerpt text, rating, video details, an optional snackbar and a
 * loading flag that starts true.
 */
package com.tornevia.android.bookbox.videoexcerptposter

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class VideoExcerptPosterUiState(
    val title:String= "",
    val rating:Float= 0f,
    val review:String="",
    val videoTitle:String="",
    val videoCaption:String="",
    val videoAvatar:String="",
    val snackbar: UiSnackbarState? = null,
    val actionLoading:Boolean = true
)
