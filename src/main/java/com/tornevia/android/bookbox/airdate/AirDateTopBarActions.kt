package com.tornevia.android.bookbox.airdate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * Supplies the app-bar buttons: upload appears only when the state allows the editor button, and
 * feedback is always shown after it.
 */
class AirDateTopBarActions(
    private val uiState: AirDateUiState,
    private val onClickUpload: () -> Unit,
    private val onClickFeedback: () -> Unit,
) {
    @Composable
    operator fun RowScope.invoke() {
        if (uiState.showEditorBtn) {
            BbAppBarButton(
                imageVector = BbIcons.upload,
                onClick = onClickUpload
            )
        }
        BbAppBarButton(
            imageVector = BbIcons.feedback,
            onClick = onClickFeedback
        )
    }
}
