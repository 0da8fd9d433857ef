/*
 * Supplies the app-bar row content: a save button wired to onSubmit, shown only while the action
 * state reports success.
 */
package com.tornevia.android.bookbox.videopubliceditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton

internal class TopBarActions(
    private val actionUiState: VideoPublicEditorActionUiState,
    private val onSubmit: () -> Unit,
) {
    @Composable
    operator fun RowScope.invoke() {
        // When isSuccess is false the row stays empty, so onSubmit cannot be reached from here.
        if (actionUiState.isSuccess) {
            BbAppBarButton(onClick = onSubmit, text = "保存")
        }
    }
}
