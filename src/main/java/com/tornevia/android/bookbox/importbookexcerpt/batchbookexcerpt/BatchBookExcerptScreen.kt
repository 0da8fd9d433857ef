/*
 * Renders a list of book excerpts as cards under a top bar with a close icon and a save action.
 * BatchBookExcerptScreen holds no data of its own: it reads everything from
 * BatchBookExcerptUiState and reports clicks through callbacks, so the caller owns every change to
 * that state. Snackbar messages come from the state, are shown through a remembered host, and
 * their dismissal is passed back through onDismissSnackbar. Cell draws one excerpt with its
 * chapter, quote and optional review.
 */
package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedCard
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.BbIconButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun BatchBookExcerptScreen(uiState: BatchBookExcerptUiState,
                           onNavigationClick: () -> Unit,
                           onEditChapter: (String) -> Unit,
                           onExpandQuote: (UiBookExcerpt) -> Unit,
                           onExpandReview: (UiBookExcerpt) -> Unit,
                           onClickEdit: (UiBookExcerpt) -> Unit,
                           onClickDelete: (UiBookExcerpt) -> Unit,
                           onClickSubmit: () -> Unit,
                           onDismissSnackbar: () -> Unit) {
    // Remembered so the scroll position survives the recompositions that each new uiState causes.
    val scrollState = rememberLazyListState()
    // Remembered so the same host, and any snackbar it is showing, persists across recompositions;
    // SnackbarEffect feeds uiState.snackbar into it and SnackbarHost inside the scaffold renders
    // it.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState,
        uiState.snackbar,
        onDismiss = onDismissSnackbar,
    )

    // The loading dialog is drawn outside the scaffold, over it, only while actionLoading is true,
    // and goes away once a new state sets it to false.
    if(uiState.actionLoading) {
        DialogBoxLoading()
    }

    // SaveButtonContent and BatchBookExcerptListContent are called here and return the content
    // blocks that the bar and the LazyColumn take. The scaffold's padding is applied to the list
    // so items do not sit under the top bar.
    BbScaffold(
        topBar = {
            BbTopAppBar(title = uiState.barTitle, navigationIcon = BbIcons.close, onNavigationClick = onNavigationClick, actions = SaveButtonContent(onClickSubmit = onClickSubmit))
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            state = scrollState,
            content = BatchBookExcerptListContent(uiState = uiState, onEditChapter = onEditChapter, onClickEdit = onClickEdit, onClickDelete = onClickDelete)
        )
    }
}


/**
 * Draws one excerpt as an outlined card: a header row with the chapter and the edit and delete
 * buttons, a divider, the quote, and then the review in a tinted box.
 */
@Composable
internal fun Cell(
    modifier: Modifier = Modifier,
    chapter: String,
    quote: String,
    review: String,
    onClickChapter: () -> Unit,
    onClickEdit: () -> Unit,
    onClickDelete: () -> Unit
) {
    // Tapping the card anywhere but on the chapter edits the excerpt, the same as the edit button.
    BbOutlinedCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        onClick = onClickEdit
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the chapter all the width the two buttons leave, and long chapters
            // are cut to one line with an ellipsis.
            Text(text = chapter,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
                    .clickable(onClick = onClickChapter),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface)
            BbIconButton(
                imageVector = BbIcons.edit,
                onClick = onClickEdit,
            )
            // Only the last button gets end padding, matching the chapter's start inset of 8.dp.
            BbIconButton(
                modifier = Modifier.padding(end = 8.dp),
                imageVector = BbIcons.delete,
                onClick = onClickDelete,
            )
        }

        HorizontalDivider(modifier = Modifier.fillMaxWidth())

        // The quote has no line limit, so a long excerpt makes the card as tall as it needs.
        Text(text = quote,
            modifier = Modifier.padding(8.dp),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface)

        // isNotBlank skips both empty and whitespace-only reviews, so a review of "  " draws no
        // empty box.
        if(review.isNotBlank()) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                shape = ShapeDefaults.Small,
                color = MaterialTheme.colorScheme.surfaceContainerHigh,
                contentColor = MaterialTheme.colorScheme.onSurface,
            ) {
                // ReviewTextContent returns a composable lambda, and the trailing () invokes it
                // inside the Surface.
                ReviewTextContent(review)()
            }
        }

    }
}
