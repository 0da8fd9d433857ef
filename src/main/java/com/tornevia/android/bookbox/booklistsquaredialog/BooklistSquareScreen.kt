/*
 * Shows a screen for choosing booklists from a BooklistSquareUiState and keeps no state of its
 * own. Every user action goes out through a callback, so the selection and loading display change
 * only when the caller passes a new uiState. The top bar's close icon calls onDismiss, and its two
 * text buttons call onCreate and onSubmit.
 */
package com.tornevia.android.bookbox.booklistsquaredialog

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
fun BooklistSquareScreen(
    uiState: BooklistSquareUiState,
    onToggleSelection: (Long) -> Unit,
    onSubmit: () -> Unit,
    onCreate: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
) = BbScaffold(
    topBar = {
        BbTopAppBar(
            title = stringResource(id = R.string.select_booklist),
            navigationIcon = BbIcons.close,
            onNavigationClick = onDismiss,
            actions = {
                BbAppBarButton(onClick = onCreate, text = "新建")
                BbAppBarButton(onClick = onSubmit, text = "确定")
            },
        )
    }
) { paddingValues ->
    if (uiState.loadingState !is LoadingState.Success) {
        // Any state other than Success, failures included, shows this card, whose retry action
        // calls onRetry.
        LoadingCard(
            modifier = Modifier.padding(paddingValues),
            loadingState = uiState.loadingState,
            onRetry = onRetry,
        )
    } else {
        LazyColumn(modifier = Modifier.padding(paddingValues)) {
            // A fixed string key keeps this header apart from the booklist rows, which are keyed
            // by their Long ids.
            item(key = "tips") {
                Text(
                    text = stringResource(R.string.select_booklist),
                    modifier = Modifier.padding(16.dp),
                )
            }

            // Ids in items must be unique, because LazyColumn rejects duplicate keys. A row is
            // checked when checkedId contains its id, and a tap passes that id to
            // onToggleSelection.
            items(items = uiState.items, key = { it.id }) { booklist ->
                CheckableCard(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    title = booklist.title,
                    checked = uiState.checkedId.contains(booklist.id),
                    onClick = { onToggleSelection(booklist.id) })
            }
        }
    }
}
