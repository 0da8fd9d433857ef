package com.tornevia.android.bookbox.bookchaptereditor

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * UI状态：描述页面需要展示的数据
 */
data class ChapterInsertEditorUiState(
    val snackbarState: UiSnackbarState? = null
)
