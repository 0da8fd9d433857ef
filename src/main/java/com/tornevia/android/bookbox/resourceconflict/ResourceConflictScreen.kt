/*
 * Shows a list of candidate items for one resource and lets the user open one or follow one. Data
 * arrives only through uiState, and every user action leaves through the callback parameters. The
 * list holds a tip line, one card per conflict item, an optional card for the new item, and an end
 * spacer. While an action is loading, a loading dialog is drawn over the screen, and a snackbar
 * reports snackbarState.
 */
package com.tornevia.android.bookbox.resourceconflict

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard2
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * onClickItem serves both the conflict cards and the new-item card. The follow actions differ:
 * conflict cards pass their item to onClickFollowButton, while the new card calls
 * onClickNewItemFollow with no argument.
 */
@Composable
internal fun ResourceConflictScreen(
    uiState: ResourceConflictUiState,
    onNavigationClick: () -> Unit,
    onClickFollowButton: (UiResourceConflictItem) -> Unit,
    onClickItem: (UiResourceConflictItem) -> Unit,
    onClickNewItemFollow: () -> Unit,
    onDismissSnackbar: () -> Unit,
) {
    // remember keeps one host across recompositions, so a snackbar that is showing is not dropped
    // when uiState changes.
    val snackbarHostState = remember {
        SnackbarHostState()
    }

    // The dialog sits outside the scaffold and shows whenever actionLoading is true, while the
    // list stays composed beneath it.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    // The trailing lambda only forwards to onDismissSnackbar; this screen never clears
    // snackbarState itself.
    SnackbarEffect(snackbarHostState = snackbarHostState, state = uiState.snackbarState) {
        onDismissSnackbar()
    }
    // The scaffold's content padding goes to the LazyColumn, which keeps the cards clear of the
    // top bar and the snackbar area.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "资源选择",
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { padding ->
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .padding(padding),
            content = {
                item(key = "tips") {
                    // The fixed keys "tips", "new_item" and "end_spacer" share one key space with
                    // the conflict items' ids. Those ids must be unique and must not match these
                    // strings, because LazyColumn rejects duplicate keys.
                    ResourceConflictTips()
                }
                items(
                    uiState.conflictItems,
                    key = { it.id }
                ) { item ->
                    ResourceHoriCard2(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 24.dp),
                        cover = item.avatar,
                        platformRating = "",
                        title = item.title,
                        caption = item.caption,
                        marked = item.marked,
                        rating = item.markedRating,
                        status = item.markedDesc,
                        tag = item.sourceName,
                        showFollowBtn = !item.marked,
                        onClick = {
                            onClickItem(item)
                        },
                        onClickFollow = {
                            onClickFollowButton(item)
                        }
                    )
                }
                if (uiState.newItem != null) {
                    // This card is added only when newItem is non-null, and it always comes after
                    // every conflict card. Its 16dp bottom padding, against 24dp on conflict
                    // cards, leads into the end spacer.
                    item(key = "new_item") {
                        // As on the conflict cards, the follow button is hidden once the item is
                        // marked. That leaves onClick as its only action.
                        ResourceHoriCard2(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp),
                            cover = uiState.newItem.avatar,
                            platformRating = "",
                            title = uiState.newItem.title,
                            caption = uiState.newItem.caption,
                            marked = uiState.newItem.marked,
                            rating = uiState.newItem.markedRating,
                            status = uiState.newItem.markedDesc,
                            tag = uiState.newItem.sourceName,
                            showFollowBtn = !uiState.newItem.marked,
                            onClick = {
                                onClickItem(uiState.newItem)
                            },
                            onClickFollow = {
                                onClickNewItemFollow()
                            }
                        )
                    }
                }
                item(key = "end_spacer") {
                    // This spacer adds 16dp after the last card, so the final card does not end
                    // flush with the bottom edge.
                    Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
                }
            })
    }
}

/** The note above the items: the link's item may already be in the app, choose one or add the new one. */
@Composable
private fun ResourceConflictTips() {
    Text(
        text = "该资源可能已存在, 可以关注已有的条目, 或添加新的条目.",
        style = MaterialTheme.typography.bodyMedium,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
    )
}
