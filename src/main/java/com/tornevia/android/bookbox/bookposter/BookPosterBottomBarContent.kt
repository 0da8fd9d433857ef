/*
 * Lays out the poster screen's bottom bar as a row of two controls: a save button that triggers a
 * capture on the controller, and a text button that opens the mode selector through the shared
 * flag.
 */
package com.tornevia.android.bookbox.bookposter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbTextButton
import com.tornevia.android.bookbox.common.ui.components.ScrollableCaptureController

@Composable
internal fun RowScope.BookPosterBottomBarContent(
    captureController: ScrollableCaptureController,
    showModeSelector: MutableState<Boolean>
) {
    // The click lambda is remembered with the controller as its key, so recompositions reuse it
    // until a different controller is passed.
    BbButton(
        onClick = remember(captureController) { { captureController.capture() } },
        modifier = Modifier
            .weight(1f)
            .padding(start = 16.dp, end = 4.dp),
        content = BookPosterSaveButtonLabel
    )
    // This button only ever sets the flag to true and never resets it.
    BbTextButton(
        onClick = remember { { showModeSelector.value = true } },
        modifier = Modifier.padding(end = 4.dp),
        text = "选择导出模块"
    )
}
