/*
 * Renders a stateless screen for picking videolists, with a top bar whose close button and two
 * action buttons forward to the caller's callbacks. The body depends on uiState.loadingState: only
 * Success shows a lazy list made of a tips row followed by one checkable card per item, and every
 * other state shows LoadingCard instead. Selection is not held here, because checked marks come
 * from uiState.checkedId and taps only report an id, so the caller must supply a new uiState for
 * marks to change.
 */
package com.tornevia.android.bookbox.videolistsqauredialog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.CheckableCard
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun VideolistSquareScreen(
    uiState: VideolistSquareUiState,
    onToggleSelection: (videolistId: Long) -> Unit,
    onSubmit: () -> Unit,
    onCreate: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Neither action button reads uiState, so onCreate and onSubmit can fire in any loading state,
    // including before items load.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(R.string.selece_videolist),
                navigationIcon = BbIcons.close,
                navigationIconContentDescription = "close",
                onNavigationClick = onDismiss,
                actions = {
                    BbAppBarButton(
                        onClick = onCreate,
                        text = "\u65b0\u5efa"
                    )
                    BbAppBarButton(
                        onClick = onSubmit,
                        text = "\u786e\u5b9a"
                    )
                },
            )
        },
    ) { innerPadding ->
        if (uiState.loadingState is LoadingState.Success) {
            LazyColumn(modifier = Modifier.padding(innerPadding)) {
                // The String key "tips" can never equal a card's id key, so it stays distinct from
                // them.
                item(key = "tips") {
                    VideolistSquareTips()
                }
                // Lazy list keys must be unique, so duplicate ids in uiState.items fail at
                // runtime; keying by id keeps each card tied to its item when the list changes.
                items(
                    items = uiState.items,
                    key = { it.id }
                ) {
                    // For example, if checkedId contains 5, the card with id 5 shows as checked
                    // until a state without 5 arrives.
                    CheckableCard(
                        title = it.title,
                        checked = uiState.checkedId.contains(it.id),
                        onClick = { onToggleSelection(it.id) },
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                    )
                }
            }
        } else {
            // This branch handles every non-Success state and passes onRetry so the card can
            // request a reload.
            LoadingCard(
                modifier = Modifier.padding(innerPadding),
                loadingState = uiState.loadingState,
                onRetry = onRetry,
            )
        }
    }
}
