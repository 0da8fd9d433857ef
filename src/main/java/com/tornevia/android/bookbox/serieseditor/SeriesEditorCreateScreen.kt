/*
 * Renders the series creation screen as a stateless composable: all data comes from
 * SeriesEditorUiState and every user action is passed up through the callback parameters. Two
 * local flags drive a chain of cover-source dialogs. The image entry dialog hands off to camera,
 * gallery or a link dialog, and text confirmed in the link dialog goes to onChangeCover. A loading
 * dialog shows while actionLoading is true, and once uiState carries a series it is handed to
 * onSuccess.
 */
package com.tornevia.android.bookbox.serieseditor

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.ImageEntryDialog
import com.tornevia.android.bookbox.common.ui.components.LinkDialog
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.serieseditor.ui.SeriesEditorMainPage

@Composable
fun SeriesEditorCreateScreen(
    uiState: SeriesEditorUiState,
    onSuccess: (Series) -> Unit,
    onNavigationClick: () -> Unit,
    onSubmit: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onChangeCover: (String) -> Unit,
    onChooseImageByCamera: () -> Unit,
    onChooseImageByGallery: () -> Unit,
    onNameChange: (String) -> Unit,
    onDescChange: (String) -> Unit,
    onTypeChange: (VideoType) -> Unit,
    onClickHelper: () -> Unit,
) {
    // Remembered so the same host survives recomposition; SnackbarEffect shows
    // uiState.snackbarState on it and reports dismissal through onDismissSnackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarHostState, uiState.snackbarState, onDismiss = onDismissSnackbar)

    // Dialog visibility lives only in this composable, not in uiState, so it resets to false if
    // the screen leaves composition.
    var showLinkDialog by remember { mutableStateOf(false) }
    if (showLinkDialog) {
        LinkDialog(
            onDismiss = { showLinkDialog = false },
            onConfirm = {
                showLinkDialog = false
                onChangeCover(it)
            }
        )
    }

    // Set to true by the avatar tap in the main page; each choice clears it before acting, so at
    // most one of the two dialogs is open at a time.
    var showImageEntry by remember { mutableStateOf(false) }
    if (showImageEntry) {
        ImageEntryDialog(
            onDismiss = { showImageEntry = false },
            onClickGallery = {
                showImageEntry = false
                onChooseImageByGallery()
            },
            onClickCamera = {
                showImageEntry = false
                onChooseImageByCamera()
            },
            // Switch from the image entry dialog to the link dialog
            onClickLink = {
                showImageEntry = false
                showLinkDialog = true
            },
        )
    }

    // Runs on every recomposition while series is non-null, so onSuccess may receive the same
    // series more than once.
    uiState.series?.let(onSuccess)
    if (uiState.actionLoading) DialogBoxLoading()
    // The top bar places the helper button before the submit button. The content padding from the
    // scaffold keeps the page clear of the bar, and 8dp of horizontal margin is added on top.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick,
                title = uiState.barTitle,
                actions = {
                    TextButton(
                        onClick = onClickHelper,
                        content = { Text(text = "说明") }
                    )
                    TextButton(
                        onClick = onSubmit,
                        content = { Text(text = "保存") }
                    )
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { innerPadding ->
        SeriesEditorMainPage(
            modifier = Modifier
                .padding(innerPadding)
                .padding(horizontal = 8.dp),
            uiState = uiState,
            onSelectAvatar = { showImageEntry = true },
            onNameChange = onNameChange,
            onDescChange = onDescChange,
            onTypeChange = onTypeChange,
        )
    }
}
