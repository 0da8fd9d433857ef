/*
 * Draws the user's tag list screen from one immutable UserTagSquareUiState and passes every user
 * action back through caller-supplied callbacks instead of changing any state itself. The state
 * decides which overlays appear: a delete confirmation dialog, a blocking loading dialog and
 * snackbar messages. The top bar switches between a normal mode and a selection mode depending on
 * whether any tags are checked. The list area receives the paging, refresh and selection data
 * unchanged.
 */
package com.tornevia.android.bookbox.usertagsquare

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.model.UiTag
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.TagPageContent
import com.tornevia.android.bookbox.common.ui.components.ConfirmDialog
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * The only state this function holds is the snackbar host, so the caller must update the state
 * after each callback. For example, the delete dialog stays on screen until the caller sets
 * showDeletePrompt back to false.
 */
@Composable
fun UserTagSquareScreen(
    uiState: UserTagSquareUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onClickItem: (UiTag) -> Unit,
    onLongClickItem: (UiTag) -> Unit,
    onDismissDeletePrompt: () -> Unit,
    onConfirmDeleteItems: () -> Unit,
    onClickDelete: () -> Unit,
    onClickSearch: () -> Unit,
    onDestroyActionMode: () -> Unit
) {
    // remember keeps one SnackbarHostState across recompositions, so the effect below and the
    // scaffold's SnackbarHost share the same instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // The effect gets the same host the scaffold displays, plus a dismiss callback that lets the
    // caller clear snackbarState.
    SnackbarEffect(snackbarHostState, uiState.snackbarState, { onDismissSnackbar() })
    if (uiState.showDeletePrompt) {
        // stringResource is a composable call, so the text is resolved here in the composition and
        // not inside a click lambda.
        val msg = stringResource(R.string.delete_tag_message)
        // Confirming only forwards to onConfirmDeleteItems. Hiding the dialog still depends on the
        // caller clearing showDeletePrompt.
        ConfirmDialog(
            title = "删除标签",
            text = msg,
            onDismiss = onDismissDeletePrompt,
            onConfirm = { onConfirmDeleteItems() }
        )
    }
    // This blocking dialog depends only on actionLoading. List loading is driven separately by
    // listHeadLoading and loadingState inside TagPageContent.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    BbScaffold(
        topBar = {
            // While tags are selected the bar shows their count, and its close icon leaves the
            // selection instead of the screen.
            BbTopAppBar(
                title = if (uiState.checkedTags.isEmpty()) "标签"
                else stringResource(R.string.checked_count, uiState.checkedTags.size),
                navigationIcon = if (uiState.checkedTags.isEmpty()) BbIcons.arrowBack else BbIcons.close,
                onNavigationClick = if (uiState.checkedTags.isEmpty()) onNavigationClick else onDestroyActionMode,
                actions = {
                    BbAppBarButton(imageVector = BbIcons.search, onClick = onClickSearch, text = "搜索")
                    BbAppBarButton(imageVector = BbIcons.delete, onClick = onClickDelete, text = stringResource(R.string.delete))
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { contentPadding ->
        TagPageContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            totals = uiState.totals,
            items = uiState.items,
            checked = uiState.checkedTags,
            listHeadLoading = uiState.listHeadLoading,
            loadingState = uiState.loadingState,
            onRefresh = onRefresh,
            onRetry = onRetry,
            onLoadMore = onLoadMore,
            onClickItem = onClickItem,
            onLongClickItem = onLongClickItem
        )

    }
}
