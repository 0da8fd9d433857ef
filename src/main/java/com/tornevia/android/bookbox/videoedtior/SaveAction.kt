/*
 * Shows the app-bar save button, with a fixed label, only once the detail load has succeeded, so
 * onSubmit cannot fire while loading or after failure.
 */
package com.tornevia.android.bookbox.videoedtior

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton

@Composable
fun RowScope.SaveAction(
    uiState: VideoEditorUiState,
    onSubmit: () -> Unit,
) {
    if (uiState.detailLoadingState is LoadingState.Success)
        BbAppBarButton(onClick = onSubmit, text = "\u4fdd\u5b58")
}
