/*
 * Fills a bottom bar row with two buttons. The first is a weighted primary button that starts a
 * capture through the shared ScrollableCaptureController. The second is a text button that sets
 * the caller-owned showModeSelector state to true. Each click handler is a small callable class
 * held by remember, so the same object is passed to the button across recompositions. The invoke
 * operator is an extension on RowScope, so it can only be called inside a Row.
 */
package com.tornevia.android.bookbox.videoposter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbTextButton
import com.tornevia.android.bookbox.common.ui.components.ScrollableCaptureController

internal class BottomAppBarContent(
    private val captureController: ScrollableCaptureController,
    private val showModeSelector: MutableState<Boolean>,
) {
    @Composable
    operator fun RowScope.invoke() {
        // The remember is keyed on captureController, so a new CaptureAction is built only when a
        // different controller instance arrives. weight(1f) gives this button the row width left
        // over after the text button is measured.
        BbButton(
            onClick = remember(captureController) { CaptureAction(captureController) },
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, end = 4.dp),
        ) {
            Text(text = stringResource(R.string.videoposter_export))
        }
        // This button is unweighted, so it keeps its natural width plus 4 dp of end padding.
        BbTextButton(
            text = "\u9009\u62e9\u5bfc\u51fa\u6a21\u5757",
            modifier = Modifier.padding(end = 4.dp),
            onClick = remember { ShowModeSelectorAction(showModeSelector) },
        )
    }
}
