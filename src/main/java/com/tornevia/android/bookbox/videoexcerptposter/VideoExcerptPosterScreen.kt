/*
 * Renders a poster-export screen: a scaffold with a close button in the top bar, a capture button
 * in the bottom bar, and a snackbar host around a scrollable capturable area holding the poster
 * content. One capture controller is shared by the bottom button and the capturable area, so a
 * click on one drives the other. Capture outcomes, navigation and snackbar dismissal are all
 * forwarded to the caller, which owns the state passed in as uiState.
 */
package com.tornevia.android.bookbox.videoexcerptposter

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.ScrollableCapturableScreen
import com.tornevia.android.bookbox.common.ui.components.rememberScrollableCaptureController
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

@Composable
internal fun VideoExcerptPosterScreen(
    uiState: VideoExcerptPosterUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCapturedSuccess: (Bitmap) -> Unit,
    onCapturedError: (Throwable) -> Unit
) {
    // remember keeps one SnackbarHostState across recompositions, so a message on screen survives
    // changes to uiState.
    val snackbarHostState = remember { SnackbarHostState() }
    // This controller instance goes to both the button and ScrollableCapturableScreen; capture
    // only reaches the content because they share it.
    val captureController = rememberScrollableCaptureController()
    // The trailing lambda forwards to onDismissSnackbar, leaving the clearing of uiState.snackbar
    // to the caller.
    SnackbarEffect(snackbarHostState, uiState.snackbar) { onDismissSnackbar() }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "\u5bfc\u51fa\u6d77\u62a5",
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick
            )
        },
        bottomBar = {
            BottomAppBar {
                // Each click calls capture() on the shared controller; the button itself keeps no
                // state.
                OutlinedButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    onClick = { captureController.capture() }
                ) {
                    Text(text = stringResource(id = R.string.snapshot))
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        content = { padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.TopStart
            ) {
                // Shown only while actionLoading is true; it sits outside the controller's content
                // block.
                if (uiState.actionLoading) {
                    DialogBoxLoading()
                }
                // The result lambdas pass the Bitmap or Throwable straight through to the screen's
                // own callbacks.
                ScrollableCapturableScreen(
                    modifier = Modifier.fillMaxSize(),
                    controller = captureController,
                    onCapturedSuccess = { onCapturedSuccess(it) },
                    onCapturedError = { onCapturedError(it) },
                ) {
                    // The poster is built from the same uiState, so its content follows each state
                    // change.
                    VideoExcerptPosterContent(uiState)
                }
            }
        }
    )
}

/**
 * The preview uses a default VideoExcerptPosterUiState and no-op callbacks, so its buttons have no
 * effect.
 */
@Preview
@Composable
private fun ScreenPreview() {
    // BbTheme wraps the screen so the preview draws with the app theme.
    BbTheme {
        VideoExcerptPosterScreen(
            uiState = VideoExcerptPosterUiState(),
            onNavigationClick = {},
            onDismissSnackbar = {},
            onCapturedSuccess = {},
            onCapturedError = {}
        )
    }
}
