/*
 * Builds the poster export screen: the poster content is drawn from the given UI state inside a
 * scrollable, capturable wrapper, and a bottom button asks that wrapper to capture it as a bitmap.
 * The button and the wrapper share one remembered capture controller. Capture results go out
 * through the success and error callbacks. Snackbar messages and the loading flag come in through
 * the UI state.
 */
package com.tornevia.android.bookbox.bookexcerptposter

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.ScrollableCapturableScreen
import com.tornevia.android.bookbox.common.ui.components.rememberScrollableCaptureController
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import androidx.compose.material3.BottomAppBar

@Composable
fun BookExcerptPosterScreen(
    uiState: BookExcerptPosterUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCapturedSuccess: (Bitmap) -> Unit,
    onCapturedError: (Throwable) -> Unit,
) {
    // Remembered so the same host survives recomposition; both the snackbar effect and the
    // scaffold's snackbar host use this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // The button and the capturable wrapper must share this single controller, or capture() would
    // have no content to capture.
    val captureController = rememberScrollableCaptureController()

    SnackbarEffect(snackbarHostState, uiState.snackbar, onDismissSnackbar)

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "导出海报",
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick,
            )
        },
        bottomBar = {
            BottomAppBar {
                // A tap only requests a capture; the bitmap or the error arrives later through the
                // callbacks given to the capturable wrapper.
                BbButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 0.dp),
                    onClick = { captureController.capture() },
                ) {
                    Text(text = "保存好书拾录")
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { paddingValue ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValue),
            contentAlignment = Alignment.TopStart
        ) {
            // The poster stays composed while loading, so the capture target is never removed.
            if (uiState.actionLoading) {
                DialogBoxLoading()
            }

            ScrollableCapturableScreen(
                modifier = Modifier.fillMaxSize(),
                controller = captureController,
                onCapturedSuccess = onCapturedSuccess,
                onCapturedError = onCapturedError,
            ) {
                // Only this content is captured; the top bar, bottom bar and snackbar sit outside
                // the wrapper and do not appear in the bitmap.
                BookExcerptPosterContent(uiState)
            }
        }
    }

}
