/*
 * Renders the contributor list screen from a ContributorUiState. The screen keeps no data of its
 * own and reports user actions back through three callbacks: retry, back navigation and snackbar
 * dismissal. The body shows a loading card until loading has succeeded. After that it shows an
 * empty card or a lazy list with one Cell per contributor. A single remembered SnackbarHostState
 * is shared between SnackbarEffect and the scaffold's SnackbarHost, so messages raised from the
 * state appear in this scaffold.
 */
package com.tornevia.android.bookbox.contributor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiContributor
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.EmptyCard
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedCard
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun ContributorListScreen(
    uiState: ContributorUiState,
    onRetry: () -> Unit,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
) {
    // Remembered so the same host state survives recomposition; both SnackbarEffect and
    // SnackbarHost must use this one instance.
    val state = remember { SnackbarHostState() }
    // Shows uiState.snackbar through the shared host and forwards a dismissal to
    // onDismissSnackbar.
    SnackbarEffect(
        snackbarHostState = state,
        state = uiState.snackbar,
        onDismiss = { onDismissSnackbar() }
    )
    BbScaffold(
        snackbarHost = { SnackbarHost(state) },
        topBar = {
            BbTopAppBar(
                title = stringResource(R.string.contributor),
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onClickNavigation
            )
        },
    ) { paddingValues ->
        if (uiState.loadingState !is LoadingState.Success) {
            // Every loading state other than Success goes to LoadingCard together with onRetry, so
            // the list is drawn only after a successful load.
            LoadingCard(
                loadingState = uiState.loadingState,
                onRetry = onRetry
            )
        } else {
            // A successful load with no items shows EmptyCard. Only the LazyColumn applies the
            // scaffold's paddingValues.
            if (uiState.items.isEmpty()) EmptyCard()
            else LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
            ) {
                // Rows are keyed by contributor id so Compose keeps each row tied to its
                // contributor when the list changes. LazyColumn requires these keys to be unique
                // and throws on duplicates.
                items(
                    items = uiState.items,
                    key = { it.id }
                ) { contributor ->
                    Cell(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                        contributor = contributor
                    )
                }
            }
        }

    }
}

/**
 * Draws one contributor as an outlined card. The avatar sits on the left, the username and created
 * text fill the middle, and the contribution figure with its label is right-aligned.
 */
@Composable
private fun Cell(
    modifier: Modifier,
    contributor: UiContributor,
) {
    BbOutlinedCard(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 48dp circular avatar loaded from contributor.avatar, with the default user
            // drawable passed as the placeholder for an empty image.
            CoverImage(
                modifier = Modifier.size(48.dp),
                url = contributor.avatar,
                emptyPlaceholder = R.drawable.user_default_avatar,
                shape = CircleShape
            )
            // weight(1f) gives this column whatever width the avatar and the right column leave,
            // which pushes the contribution column to the row's end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
            ) {
                Text(
                    text = contributor.username,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = contributor.created,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Has no weight, so it is measured at its own width. Alignment.End right-aligns the
            // count with its label.
            Column(
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = contributor.contribution,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
                )
                // This label is a literal string, while the title comes from a string resource.
                Text(
                    text = "编辑次数",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
