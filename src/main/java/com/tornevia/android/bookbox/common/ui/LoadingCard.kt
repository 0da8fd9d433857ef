package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.LoadingState

/**
 * The state of a list's loading at its foot: a progress circle while loading, the error's message
 * with a retry button when it failed (the button only when the error may be retried), and
 * nothing once loaded or before the first load.
 */
@Composable
fun LoadingCard(
    loadingState: LoadingState,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier is used only by the Loading and Error branches; any other state draws nothing
    // and takes no space.
    when (loadingState) {
        is LoadingState.Loading -> Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The loading indicator is centred in a full-width column with 16 dp padding, the same
            // frame as the error branch, so the foot keeps its width when the state switches.
            CircularProgressIndicator()
        }

        is LoadingState.Error -> Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // An empty message falls back to the generic load-failed text.
            Text(
                text = loadingState.message.ifEmpty { stringResource(R.string.load_failed) },
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.error
            )
            // Without needRetry, the error is shown with no way to retry from here.
            if (loadingState.needRetry) {
                OutlinedButton(onClick = onRetry) {
                    Text(text = stringResource(R.string.retry))
                }
            }
        }

        else -> Unit
    }
}

/**
 * Shown in place of a list that has no items.
 */
@Composable
fun EmptyCard(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.list_load_empty_title),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
