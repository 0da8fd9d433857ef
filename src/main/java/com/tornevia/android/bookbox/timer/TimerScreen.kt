/*
 * Renders the reading timer screen: a book cover, title, start date and elapsed time, with a row
 * of controls below. The timer itself is not held here; the screen draws from TimerUiState and
 * TimerActionUiState and reports user actions through callbacks. Only the exit and reset prompts
 * are kept in local remembered state, so exit and reset requests pass through a dialog before
 * reaching the caller. Snackbar requests arrive through actionState and are shown by an effect
 * keyed on the request.
 */
package com.tornevia.android.bookbox.timer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.TimerControllerState
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.components.BbFilledTonalIconButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.ConfirmDialog
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.ExitDialog
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * System back and the close icon both open the exit prompt, and onDismiss is reached only when the
 * user confirms it. Reset also goes through a confirmation dialog, while play, finish and excerpt
 * clicks go straight to the caller.
 */
@Composable
fun TimerScreen(
    uiState: TimerUiState,
    actionState: TimerActionUiState,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickTogglePlay: () -> Unit,
    onClickFinish: () -> Unit,
    onClickExcerpt: () -> Unit,
    onClickReset: () -> Unit,
) {
    // Remembered so the host keeps its current snackbar across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    var showResetPrompt by remember { mutableStateOf(false) }
    var showExitPrompt by remember { mutableStateOf(false) }

    if (showExitPrompt) {
        ExitDialog(
            onDismiss = { showExitPrompt = false },
            onConfirm = { onDismiss() }
        )
    }

    // Enabled unconditionally, so while this screen is shown, system back never leaves it directly
    // and only raises the exit prompt.
    BackHandler(true) {
        showExitPrompt = true
    }

    // SnackBar
    actionState.snackbarState?.let { snackbarState ->
        LaunchedEffect(snackbarState) {
            // Suspends until the snackbar is dismissed or its action is tapped. Because the effect
            // is keyed on snackbarState, a new state object cancels this call and starts a fresh
            // one.
            val result = snackbarHostState.showSnackbar(
                message = snackbarState.message,
                actionLabel = snackbarState.actionLabel
            )
            // Called however the snackbar ended and before the action runs, so the caller can
            // clear snackbarState.
            onDismissSnackbar()

            // The optional action runs only when the user tapped the action label, not when the
            // snackbar was dismissed another way.
            if (result == SnackbarResult.ActionPerformed) {
                snackbarState.action?.invoke()
            }
        }
    }

    // The prompt is hidden before onClickReset is called, so the dialog disappears on the next
    // recomposition whatever reset does.
    if (showResetPrompt) {
        ConfirmDialog(
            title = "重置计时",
            text = "确定要重置计时吗？",
            onDismiss = { showResetPrompt = false },
            onConfirm = {
                showResetPrompt = false
                onClickReset()
            },
        )
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                navigationIcon = BbIcons.close,
                title = stringResource(R.string.timer),
                onNavigationClick = { showExitPrompt = true }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A fixed width of 168 dp with a 0.7 width-to-height ratio gives a cover 240 dp
                // tall.
                CoverImage(
                    modifier = Modifier
                        .width(168.dp)
                        .aspectRatio(0.7f),
                    url = uiState.avatar,
                    contentDescription = "",
                    shape = RoundedCornerShape(5.dp),
                )
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp, top = 8.dp, end = 8.dp),
                    text = uiState.title,
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = uiState.startDateDesc,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                Text(
                    text = uiState.timeDesc,
                    style = MaterialTheme.typography.displayMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                // The reset button here only opens the prompt; the caller's reset callback fires
                // from the confirmation dialog.
                ActionRow(
                    state = uiState.state,
                    onClickPlay = onClickTogglePlay,
                    onClickFinish = onClickFinish,
                    onClickExcerpt = onClickExcerpt,
                    onClickReset = { showResetPrompt = true }
                )
            }
        },
    )
}

/**
 * Four icon buttons centered in one row, in order: reset, excerpt, play/pause, finish.
 */
@Composable
private fun ActionRow(
    state: TimerControllerState,
    onClickPlay: () -> Unit,
    onClickFinish: () -> Unit,
    onClickExcerpt: () -> Unit,
    onClickReset: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 32.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center
    ) {
        // The icon shows what a tap would do: while playing it shows pause, and while paused it
        // shows play.
        val playIcon = when (state) {
            TimerControllerState.Pause -> BbIcons.playArrow
            TimerControllerState.Play -> BbIcons.pause
        }
        BbFilledTonalIconButton(
            imageVector = BbIcons.restart,
            onClick = onClickReset
        )
        BbFilledTonalIconButton(
            imageVector = BbIcons.edit,
            onClick = onClickExcerpt
        )
        // The horizontal padding adds space on both sides of the toggle, setting it apart from the
        // excerpt and finish buttons.
        BbFilledTonalIconButton(
            modifier = Modifier.padding(horizontal = 8.dp),
            imageVector = playIcon,
            onClick = onClickPlay
        )
        BbFilledTonalIconButton(
            imageVector = BbIcons.stop,
            onClick = onClickFinish,
        )
    }
}
