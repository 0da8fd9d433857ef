/*
 * Draws the bottom bar's two actions inside a row. The share button starts a capture through the
 * held controller. The text button opens the mode sheet by setting the shared flag to true.
 */
package com.tornevia.android.bookbox.dashboardposter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbTextButton
import com.tornevia.android.bookbox.common.ui.components.ScrollableCaptureController

internal class BottomAppBarContent(
    private val captureController: ScrollableCaptureController,
    private val showModeSheet: MutableState<Boolean>,
) {
    @Composable
    fun RowScope.Content() {
        // weight(1f) lets the share button fill whatever width the text button leaves.
        BbButton(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, end = 16.dp),
            onClick = { captureController.capture() },
        ) {
            Text(stringResource(id = R.string.share))
        }
        BbTextButton(
            modifier = Modifier.padding(end = 16.dp),
            onClick = { showModeSheet.value = true },
            text = "选择导出模块"
        )
    }
}
