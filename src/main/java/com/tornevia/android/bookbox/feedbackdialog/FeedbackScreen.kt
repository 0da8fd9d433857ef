/*
 * Renders a feedback form that keeps no form state of its own: every value shown comes from
 * FeedbackUiState and every user action goes back out through a callback, so the caller owns all
 * state changes. SnackbarEffect is fed from uiState.snackbarState, and a loading dialog shows
 * while actionLoading is true. A change of success to true triggers onSubccess through
 * LaunchedEffect. Inside the scaffold, a scrolling column stacks the title, an optional subtitle,
 * the text field, a hint, the submit button and bottom spacing.
 */
package com.tornevia.android.bookbox.feedbackdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.BbClearableOutlineTextField
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun FeedbackScreen(
    uiState: FeedbackUiState,
    onNavigationClick: () -> Unit,
    onSubmit: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onContentChange: (String) -> Unit,
    onSubccess: () -> Unit
) {
    // remember keeps one SnackbarHostState across recompositions; a new one each time would drop
    // any snackbar being shown.
    val snackbarHostState = remember { SnackbarHostState() }
    // SnackbarEffect gets the same host that the scaffold's SnackbarHost draws into, so the
    // messages it shows appear on this screen, and onDismissSnackbar lets the caller clear
    // snackbarState.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = onDismissSnackbar
    )
    // The dialog is emitted beside the scaffold rather than inside it and leaves on the first
    // recomposition where actionLoading is false.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    // The callback runs once each time success becomes true, not on every recomposition.
    LaunchedEffect(uiState.success) {
        // The effect also runs on first composition and when success turns back to false, so only
        // the true case may call onSubccess.
        if (uiState.success) {
            onSubccess()
        }
    }

    // The scaffold's padding is applied before scrolling so the content starts below the top bar,
    // and verticalScroll keeps the tall field and the button reachable on short screens.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(R.string.feedback),
                navigationIcon = BbIcons.close,
                navigationIconContentDescription = "dismiss",
                onNavigationClick = onNavigationClick
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                    text = uiState.title,
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface
                )
                // A subtitle that is empty or only whitespace renders nothing, so no 4dp gap is
                // left under the title.
                if (uiState.subtitle.isNotBlank()) {
                    Text(
                        modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                        text = uiState.subtitle,
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                }
                // The field shows uiState.content and reports each edit through onContentChange,
                // so typed text appears only once the caller updates the state. Because height
                // comes before padding, the padding falls inside the 300dp: with 16dp of top
                // padding the field itself is 284dp tall.
                BbClearableOutlineTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp)
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    label = "说明",
                    text = uiState.content,
                    onTextChange = onContentChange
                )
                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                    text = "请按照格式填写内容",
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurface
                )
                // onSubmit takes no arguments, so the caller must read the text to send from its
                // own state.
                BbButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp),
                    onClick = onSubmit,
                ) {
                    Text(text = stringResource(R.string.submit))
                }
                // The 40dp spacer leaves room below the button when the column is scrolled to its
                // end.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                )
            }
        })
}
