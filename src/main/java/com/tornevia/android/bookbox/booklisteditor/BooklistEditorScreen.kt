/*
 * Renders the booklist editor as a stateless composable: every shown value comes from
 * BooklistEditorUiState, and every user action goes out through a callback, so the caller owns all
 * state changes. The title and intro fields, with their counts and errors, go to BooklistContent
 * inside a scaffold whose top bar offers close and save actions. A loading dialog, a snackbar and
 * a success hand-off are driven by fields of the same state object.
 */
package com.tornevia.android.bookbox.booklisteditor

import androidx.compose.foundation.layout.PaddingValues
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

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.BooklistContent
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
internal fun BooklistEditorScreen(
    uiState: BooklistEditorUiState,
    onNavigationClick: () -> Unit,
    onSubmit: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSuccess: (Booklist) -> Unit,
    onTitleChange: (String) -> Unit,
    onIntroChange: (String) -> Unit,
    onPublicChange: (Boolean) -> Unit,
) {
    // Remembered so that the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // Shown over the form only while actionLoading is true, and it leaves the composition when the
    // flag clears.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    // Checked during composition, so onSuccess runs on each recomposition in which newBooklist is
    // still set.
    if (uiState.newBooklist != null) {
        onSuccess(uiState.newBooklist)
    }

    // Connects uiState.snackbarState to the remembered host, and dismissals are reported back
    // through onDismissSnackbar.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = { onDismissSnackbar() }
    )

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick,
                actionText = "保存",
                onActionClick = onSubmit
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState
            )
        }
    ) { padding ->
        BooklistContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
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
