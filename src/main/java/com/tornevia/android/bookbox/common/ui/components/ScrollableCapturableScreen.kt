/*
 * Wraps caller content in a Column and hands it, with the controller, to ScrollableCapturable,
 * whose result is split into separate success and error callbacks. The Column stacks the content
 * first, then an optional banner. The default controller is remembered for this call site, so it
 * survives recomposition. A caller that wants to start a capture from outside should pass its own
 * controller.
 */
package com.tornevia.android.bookbox.common.ui.components

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.ScrollableCapturable

@Composable
fun ScrollableCapturableScreen(
    modifier: Modifier = Modifier,
    controller: ScrollableCaptureController = rememberScrollableCaptureController(),
    showAppEntry: Boolean = true,
    onCapturedSuccess: (bitmap: Bitmap) -> Unit,
    onCapturedError: (error: Throwable) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    ScrollableCapturable(
        modifier = modifier,
        controller = controller,
        onCaptured = { bitmap, error ->
            if (bitmap != null) onCapturedSuccess(bitmap)
            if (error != null) onCapturedError(error)
        },
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            ) {
                content()
                // The spacer and banner are added only when showAppEntry is true, and always after
                // the caller's content, so they form the bottom of the column.
                if (showAppEntry) {
                    Spacer(Modifier.height(24.dp))
                    PosterQrCodeBottom(Modifier.fillMaxWidth())
                }
            }
        },
    )
}

/**
 * Shows centered text from the download_app string on the surfaceContainerHighest color; its width
 * comes from the modifier the caller passes.
 */
@Composable
fun PosterQrCodeBottom(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.surfaceContainerHighest,
    ) {
        Text(
            text = stringResource(R.string.download_app),
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
