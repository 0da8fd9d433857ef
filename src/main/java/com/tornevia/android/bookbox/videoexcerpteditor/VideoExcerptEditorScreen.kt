/*
 * A stateless Compose form for a video excerpt: every value comes from VideoExcerptEditorUiState
 * and every edit goes back out through a callback, so the caller owns all state. While
 * state.loading is true, a loading dialog is composed over the form. A non-null state.result is
 * handed to onSuccess from an effect, and snackbar messages are shown through a remembered host
 * and reported back with onDismissSnackbar.
 */
package com.tornevia.android.bookbox.videoexcerpteditor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbRatingBar
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * The video excerpt form: a rating, a title and the thought, saved from the top bar.
 */
@Composable
fun VideoExcerptEditorScreen(
    state: VideoExcerptEditorUiState,
    onRatingChange: (Float) -> Unit,
    onTitleChange: (String) -> Unit,
    onReviewChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSuccess: (VideoExcerpt) -> Unit,
) {
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // The dialog is composed in addition to the scaffold, not instead of it.
    if (state.loading) {
        DialogBoxLoading()
    }
    // Keyed on Unit, so onSuccess runs once while result stays non-null. It runs again only if
    // result turns null and then non-null again.
    if (state.result != null) {
        LaunchedEffect(Unit) {
            onSuccess(state.result)
        }
    }
    // Shows state.snackbar on the host and reports the dismissal back through the trailing lambda.
    SnackbarEffect(snackbarHostState, state.snackbar) { onDismissSnackbar() }

    // Save only calls onConfirm and close only calls onDismiss; no checks are made here before
    // either.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(R.string.video_excerpt),
                navigationIcon = BbIcons.close,
                navigationIconContentDescription = "dismiss",
                actionText = "保存",
                onNavigationClick = onDismiss,
                onActionClick = onConfirm
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                // A 32 dp rating bar with its label; each change is passed as a Float to
                // onRatingChange.
                BbRatingBar(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    rating = state.rating,
                    size = 32.dp,
                    showLabel = true,
                    onValueChange = onRatingChange
                )
                // The title is a single line.
                BbClearableOutlineTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp),
                    label = "标题",
                    text = state.title,
                    singleLine = true,
                    onTextChange = onTitleChange
                )
                // The error look follows reviewErr being non-blank, but the text under the field
                // is always reviewCount, not the error text. The field starts at five lines tall.
                BbClearableOutlineTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    label = stringResource(R.string.thought),
                    text = state.review,
                    onTextChange = onReviewChange,
                    isError = state.reviewErr.isNotBlank(),
                    minLines = 5,
                    supportingText = { Text(state.reviewCount) }
                )
            }
        }
    )
}
