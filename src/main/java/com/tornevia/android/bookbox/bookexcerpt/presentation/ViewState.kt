/*
 * Immutable screen state for one book excerpt; any change needs copy().
 */
package com.tornevia.android.bookbox.bookexcerpt.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState

/**
 * Defaults describe the first screen: empty text, no excerpt yet, and detail set to LOADING.
 */
data class ViewState(
    val avatar: String = "",
    val title: String = "",
    val subtitle: String = "",
    val caption: String = "",
    val excerpt: UiBookExcerpt? = null,
    val detail: UiDetailState = UiDetailState.LOADING
)
