/*
 * Renders the dialog's list from RelevantSubjectListUiState and reports row taps, deletes and
 * snackbar dismissal through callbacks. A thin progress bar shows while actionLoading is true and
 * an empty card shows when there are no items, both above a lazy list keyed by subject id. Only
 * rows whose owner flag is true get a delete button, and its tap goes to onDeleteItem rather than
 * onClickItem.
 */
package com.tornevia.android.bookbox.relevantitemsdialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.EmptyCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/** The relevant subjects, one row each: cover, title, caption, and a delete button on the user's own links. */
@Composable
internal fun RelevantSubjectListScreen(
    uiState: RelevantSubjectListUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickItem: (RelevantSubject) -> Unit,
    onDeleteItem: (RelevantSubject) -> Unit,
) {
    // Remembered so a snackbar that is being shown survives recomposition. The dismiss callback
    // gives the caller its point to reset snackbarState.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarHostState, uiState.snackbarState, onDismissSnackbar)
    BbScaffold(
        topBar = {
            BbTopAppBar(title = "相关", navigationIcon = BbIcons.arrowBack, onNavigationClick = onNavigationClick)
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The progress bar sits above the list rather than covering it, so the rows stay
            // visible while an action runs.
            if (uiState.actionLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            // With no items, the empty card shows; the LazyColumn below is still composed but has
            // no rows to draw.
            if (uiState.items.isEmpty()) EmptyCard()
            LazyColumn {
                // Keying by id keeps each row tied to its subject when one is removed. Ids must be
                // unique within the list, because LazyColumn throws on a repeated key.
                items(uiState.items, key = { it.id }) { subject ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onClickItem(subject) }
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                    ) {
                        // Covers use a fixed 48 by 68 dp box whatever the source image's shape.
                        CoverImage(url = subject.childAvatar, modifier = Modifier.size(48.dp, 68.dp))
                        // weight(1f) gives the texts all the width between the cover and the
                        // delete button. Titles are cut to one line and captions to two.
                        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                            Text(subject.childTitle, style = MaterialTheme.typography.titleMedium, maxLines = 1)
                            Text(
                                subject.childCaption,
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                maxLines = 2
                            )
                        }
                        // Rows that are not the user's own get no delete control at all. A tap on
                        // the icon button calls onDeleteItem, and the row's own click opens the
                        // subject.
                        if (subject.owner) {
                            IconButton(onClick = { onDeleteItem(subject) }) {
                                Icon(BbIcons.deleteBorder, contentDescription = null)
                            }
                        }
                    }
                }
            }
        }
    }
}
