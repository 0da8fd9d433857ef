/*
 * Renders a list of contribution log entries from a ContributeLogUiState inside a scaffold with a
 * back-arrow top bar and a snackbar host. The screen keeps no state of its own apart from the
 * snackbar host. The caller supplies the state plus callbacks for retry, navigation and snackbar
 * dismissal. Control takes one of three paths: a loading card until loading succeeds, an empty
 * card when there are no entries, or a lazy list that draws each entry with Cell.
 */
package com.tornevia.android.bookbox.contributelog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiContributeLog
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.EmptyCard
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedCard
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun ContributeLogScreen(
    uiState: ContributeLogUiState,
    onRetry: () -> Unit,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit
) {
    // remember keeps one SnackbarHostState across recompositions, so the host placed in the
    // scaffold and the one handed to SnackbarEffect are the same object.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarHostState, uiState.snackbar, onDismissSnackbar)
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(R.string.contribute_log),
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onClickNavigation,
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { paddings ->
        if (uiState.loadingState !is LoadingState.Success) {
            // Every loading state other than Success ends here, and the card is given onRetry so
            // the caller can start loading again.
            LoadingCard(
                modifier = Modifier.padding(paddings),
                loadingState = uiState.loadingState, onRetry = onRetry
            )
            // Returning early keeps the empty card and the list from being composed while loading
            // has not succeeded.
            return@BbScaffold
        }
        // This is checked only after loading has succeeded, so an empty list still shows the
        // loading card while loading is in progress.
        if (uiState.items.isEmpty()) {
            EmptyCard()
            return@BbScaffold
        }
        LazyColumn(
            modifier = Modifier.padding(paddings),
        ) {
            // Draws one Cell per entry in list order, each with a default Modifier.
            items(uiState.items) { item ->
                Cell(Modifier, item)
            }
        }
    }
}

/**
 * Draws one entry: a header row with avatar, username and time, then the title, then the removed
 * and added text blocks when they have content.
 */
@Composable
private fun Cell(modifier: Modifier, log: UiContributeLog) {
    BbOutlinedCard(modifier = modifier) {
        Column(modifier = Modifier.padding(top = 8.dp)) {
            // The username text has weight 1f, so it takes the width left over and pushes the time
            // to the row's end.
            Row(
                Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // icon
                CoverImage(
                    modifier = Modifier.size(40.dp),
                    url = log.avatar,
                    emptyPlaceholder = R.drawable.user_default_avatar,
                    shape = CircleShape,
                )
                // username
                Text(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .weight(1f),
                    text = log.username,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // time
                Text(
                    text = log.time,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                text = log.title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
            )
            // Blank means empty or whitespace-only, and blank content draws no block. When both
            // are present, the removed block appears above the added one.
            if (log.removeContent.isNotBlank()) {
                // The error container colour marks removed text, and the primary container colour
                // below marks added text.
                Surface(color = MaterialTheme.colorScheme.errorContainer) {
                    Text(text = log.removeContent)
                }
            }
            if (log.addContent.isNotBlank()) {
                Surface(color = MaterialTheme.colorScheme.primaryContainer) {
                    Text(text = log.addContent)
                }
            }
        }
    }
}
