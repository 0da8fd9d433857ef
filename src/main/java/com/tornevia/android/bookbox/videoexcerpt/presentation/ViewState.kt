/*
 * Immutable screen state for one video excerpt; every field starts empty or null, and detail
 * starts as LOADING.
 */
package com.tornevia.android.bookbox.videoexcerpt.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt

data class ViewState(
    val avatar: String = "",
    val title: String = "",
    val caption: String = "",
    val excerpt: UiVideoExcerpt? = null,
    val detail: UiDetailState = UiDetailState.LOADING,
)
