/*
 * Stateless composable that draws the video list editor from a VideolistEditorUiState and hands
 * every user action out through callbacks. It shows a loading dialog while an action runs, passes
 * a finished videolist to onSuccess, and feeds snackbar state through SnackbarEffect into a host
 * kept across recompositions. Form fields are read from uiState and edits leave through the change
 * callbacks; the screen itself holds only the snackbar host.
 */
package com.tornevia.android.bookbox.videolisteditor

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.BooklistContent
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
internal fun VideolistEditorScreen(
    uiState: VideolistEditorUiState,
    onNavigationClick: () -> Unit,
    onSubmit: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSuccess: (newVideolist: Videolist) -> Unit,
    onTitleChange: (String) -> Unit,
    onIntroChange: (String) -> Unit,
    onPublicChange: (Boolean) -> Unit,
) {
    // remember keeps one SnackbarHostState across recompositions, so SnackbarEffect and
    // SnackbarHost work on the same host.
    val state = remember { SnackbarHostState() }
    // The loading dialog is drawn on top of the scaffold, not in place of it.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    // A non-null newVideolist marks a completed save, and that value is what onSuccess receives.
    if (uiState.newVideolist != null) {
        onSuccess.invoke(uiState.newVideolist)
    }
    // The dismiss from SnackbarEffect is passed straight to onDismissSnackbar.
    SnackbarEffect(
        snackbarHostState = state,
        state = uiState.snackbarState,
        onDismiss = { onDismissSnackbar() }
    )
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.close,
                navigationIconContentDescription = "Close",
                actionText = "保存",
                onNavigationClick = onNavigationClick,
                onActionClick = onSubmit
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = state)
        }
    ) {
        // Scaffold padding comes first so the fields clear the bars, then 16 dp side margins;
        // verticalScroll is applied last, so the padding lies outside the scrolling area.
        BooklistContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            title = uiState.title,
            titleError = uiState.titleError,
            titleCount = uiState.titleCount,
            intro = uiState.intro,
            introError = uiState.introError,
            introCount = uiState.introCount,
            public = uiState.public,
            onTitleChange = onTitleChange,
            onIntroChange = onIntroChange,
            onPublicChange = onPublicChange
        )
    }
}
