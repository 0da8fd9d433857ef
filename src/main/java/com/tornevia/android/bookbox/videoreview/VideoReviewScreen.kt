/*
 * Draws one loaded review with Compose and keeps only the delete-confirmation flag as local state.
 * The load state, title and content come from VideoReviewUiState, while the date string is passed
 * in separately. Delete is offered only after a successful load. The request goes through a
 * confirm dialog before onDelete is called.
 */
package com.tornevia.android.bookbox.videoreview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * The review page: the load state, then the title, date and text; the delete action asks first.
 */
@Composable
fun VideoReviewScreen(
    state: VideoReviewUiState,
    time: String,
    onClickNavigation: () -> Unit,
    onRetry: () -> Unit,
    onDelete: () -> Unit,
) {
    // Held with remember rather than rememberSaveable, so an open dialog closes if the activity is
    // recreated.
    var confirmDelete by remember { mutableStateOf(false) }
    if (confirmDelete) {
        // Every way out of the dialog clears the flag. Confirm clears it before calling onDelete,
        // so the dialog does not reappear while the delete runs.
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            text = { Text("删除这篇影评?") },
            confirmButton = {
                TextButton(onClick = { confirmDelete = false; onDelete() }) { Text("删除") }
            },
            dismissButton = {
                TextButton(onClick = { confirmDelete = false }) { Text("取消") }
            },
        )
    }
    // The delete icon is set only when loading is Success, so the action cannot be reached before
    // the review has loaded.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "影评",
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onClickNavigation,
                actionIcon = if (state.loading is LoadingState.Success) BbIcons.delete else null,
                onActionClick = { confirmDelete = true },
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        ) {
            // Loading or Error shows the card above the text. The title, date and content are
            // still drawn below it, using the state's defaults, which are empty strings.
            if (state.loading !is LoadingState.Success) {
                LoadingCard(loadingState = state.loading, onRetry = onRetry, modifier = Modifier.fillMaxWidth())
            }
            // The title comes from the state, while the date below it is the time string the
            // caller passed in.
            Text(text = state.title, style = MaterialTheme.typography.titleLarge)
            Text(text = time, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(vertical = 8.dp))
            // The review editor stores the text as HTML.
            Text(text = AnnotatedString.fromHtml(state.content), style = MaterialTheme.typography.bodyLarge)
        }
    }
}
