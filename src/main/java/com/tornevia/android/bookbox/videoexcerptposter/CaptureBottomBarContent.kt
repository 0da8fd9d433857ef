/*
 * Supplies bottom-bar row content as a composable RowScope lambda object. That content is a
 * full-width button, labelled from a string resource, whose click calls capture on the held
 * ScrollableCaptureController.
 */
package com.tornevia.android.bookbox.videoexcerptposter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.ScrollableCaptureController

private class CaptureBottomBarContent(
    private val captureController: ScrollableCaptureController,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(receiver: RowScope) {
        // The row receiver is not used. Because fillMaxWidth comes before padding, the button
        // spans the whole row minus 16dp on each side.
        BbButton(
            onClick = captureController::capture,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        ) {
            Text(text = stringResource(R.string.videoexcerpt_poster_capture_btn))
        }
    }
}
