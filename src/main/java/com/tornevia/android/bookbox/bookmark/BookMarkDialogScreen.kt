/*
 * Renders the bookmark editing dialog for a book as a stateless form. Every field value comes from
 * BookMarkViewUiState, and every edit goes back through a caller-supplied callback. The only local
 * state is the snackbar host and a flag for the delete prompt. Deleting takes two steps: the
 * app-bar button opens the prompt, and only the prompt's confirm calls onDelete. When
 * uiState.success turns true, onSuccess receives the current mark.
 */
package com.tornevia.android.bookbox.bookmark

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.DeleteMarkPromptDialog
import com.tornevia.android.bookbox.common.ui.MarkContent
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun BookMarkDialogScreen(
    uiState: BookMarkViewUiState,
    onNavigationClick: () -> Unit,
    onSubmit: () -> Unit,
    onDelete: () -> Unit,

    onStatusChange: (Status) -> Unit,
    onClickStatusTime: () -> Unit,
    onRatingChange: (Float) -> Unit,
    onCheckTag: (String) -> Unit,
    onReviewChange: (String) -> Unit,
    onRemoveTag: (String) -> Unit,
    onPublicChange: (Boolean) -> Unit,
    onToggleRecentTagMode: () -> Unit,
    //common
    onDismissSnackbar: () -> Unit,
    onSuccess: (BookMark?) -> Unit
) {
    // Remembered so one host survives recompositions, and both SnackbarEffect and the scaffold's
    // SnackbarHost use it, so messages raised by the effect appear in the scaffold.
    val snackbarHostState = remember { SnackbarHostState() }
    // Kept in composition rather than in uiState, so the prompt's visibility is lost if this
    // composable leaves composition.
    var showDeletePrompt by remember { mutableStateOf(false) }

    // The dismiss lambda is remembered with onDismissSnackbar as its key, so a new lambda is built
    // only when the caller passes a different callback.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = remember(onDismissSnackbar) { { onDismissSnackbar() } }
    )
    // The prompt is part of the tree only while the flag is true.
    if (showDeletePrompt) {
        DeleteMarkPromptDialog(
            type = ResourceType.BOOK,
            onDismiss = remember { { showDeletePrompt = false } },
            onConfirm = remember(onDelete) { {
                // The flag is cleared before onDelete runs, so the prompt closes whether or not
                // deletion then shows loading or fails.
                showDeletePrompt = false
                onDelete()
            } }
        )
    }
    // The loading box is added alongside the scaffold rather than replacing it, so the form stays
    // composed underneath.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    // The callback runs once each time success becomes true, not on every recomposition.
    LaunchedEffect(uiState.success) {
        if (uiState.success) {
            onSuccess(uiState.mark)
        }
    }
    // The scaffold's content padding arrives as it and is applied to MarkContent, so the form is
    // laid out clear of the top bar. uiState.reviewCount is passed on as recommendsCount.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(R.string.book_mark_title),
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick,
                actions = {
                    if (uiState.showActionDelete) {
                        // The delete action appears only when uiState.showActionDelete is true,
                        // and pressing it only opens the prompt.
                        BbAppBarButton(
                            text = "删除",
                            onClick = remember { { showDeletePrompt = true } }
                        )
                    }
                    BbAppBarButton(
                        text = "保存",
                        onClick = onSubmit
                    )
                }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        content = {
            MarkContent(
                modifier = Modifier.padding(it),
                status = uiState.status,
                statusTime = uiState.statusTime,
                rating = uiState.rating,
                review = uiState.review,
                recommendsCount = uiState.reviewCount,
                tagTips = uiState.tagTips,
                checkedTags = uiState.checkedTags,
                allTags = uiState.allTags,
                recentTags = uiState.recentTags,
                isPublic = uiState.isPublic,
                isEditRecentTagMode = uiState.isEditRecentTagMode,
                onClickStatusTime = onClickStatusTime,
                onToggleRecentTagEditMode = onToggleRecentTagMode,
                onStatusChange = onStatusChange,
                onRatingChange = onRatingChange,
                onCheckTag = onCheckTag,
                onReviewChange = onReviewChange,
                onRemoveTag = onRemoveTag,
                onPublicChange = onPublicChange
            )
        }
    )
}
