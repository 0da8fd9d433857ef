/*
 * Renders a batch tag-editing screen entirely from a BatchUpdateTagUiState and reports every user
 * action back through callbacks, keeping no tag data of its own. Chip taps and manually typed tags
 * both go to onCheckTag. The caller updates checkedItems and the screen recomposes. Saving calls
 * onSubmit(false), and confirming the clear prompt calls onSubmit(true). The loading, snackbar,
 * prompt and success flags in the state drive the overlays and the final onSuccess call.
 */
package com.tornevia.android.bookbox.batchupdatetag

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.InputChip
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTextButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.TextFieldDialog
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import kotlinx.coroutines.delay

@Composable
fun BatchUpdateTagScreen(
    uiState: BatchUpdateTagUiState,
    onNavigationClick: () -> Unit,
    onSubmit: (clear: Boolean) -> Unit,
    onCheckTag: (tag: String) -> Unit,
    onDismissSnackbar: () -> Unit,
    onSuccess: () -> Unit,
    onDismissClearPrompt: () -> Unit,
) {
    // One host is remembered across recompositions and shared by SnackbarEffect and the scaffold's
    // SnackbarHost, so messages from uiState.snackbarState appear inside this scaffold.
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollState = rememberScrollState()

    // handle snackbar
    SnackbarEffect(snackbarHostState, uiState.snackbarState) { onDismissSnackbar() }

    // loading
    if (uiState.actionLoading) DialogBoxLoading()

    // success
    LaunchedEffect(uiState.success) {
        // The effect restarts whenever success changes. If success turns false within the 300 ms
        // wait, the running effect is cancelled and onSuccess is never called.
        if (uiState.success) {
            delay(300L)
            onSuccess()
        }
    }

    // Dialog visibility is local UI state, not part of uiState. Plain remember keeps it only while
    // this composable stays in the composition.
    var showTagDialog by remember { mutableStateOf(false) }
    if (showTagDialog) {
        TextFieldDialog(
            title = "标签",
            label = "标签",
            onDismiss = { showTagDialog = false },
        ) { tag ->
            showTagDialog = false
            // The dialog is closed before the typed text is forwarded, so the text goes through
            // the same onCheckTag path as a chip tap.
            onCheckTag(tag)
        }
    }

    // The prompt stays up as long as uiState.showClearPrompt is true. Confirming calls
    // onSubmit(true) but does not hide the dialog itself. Cancelling or tapping outside calls
    // onDismissClearPrompt.
    if (uiState.showClearPrompt) {
        AlertDialog(
            onDismissRequest = onDismissClearPrompt,
            confirmButton = { TextButton({ onSubmit(true) }) { Text(text = "确定") } },
            dismissButton = { TextButton(onDismissClearPrompt) { Text(text = "取消") } },
            title = { Text(text = "批量取消标签") },
            text = {
                Text(
                    text = "放心，已添加的标签不会被移除。\n" +
                            "单击可批量取消标签（需要先点亮）。\n" +
                            "长按可批量添加标签。\n\n" +
                            "要反选操作吗？"
                )
            }
        )
    }

    // The top bar's action button saves with clear = false, and the close icon delegates to
    // onNavigationClick.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(id = R.string.batch_update_tag),
                navigationIcon = BbIcons.close,
                actionText = stringResource(id = R.string.save),
                onNavigationClick = onNavigationClick,
                onActionClick = { onSubmit(false) },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValue ->
        Column(
            modifier = Modifier
                .padding(paddingValue)
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // weight(1f) lets the label take the remaining width, which pushes the manual-add
                // button to the end of the row.
                FormLabel(
                    modifier = Modifier.weight(1f), text = uiState.checkedHeadLabel
                )
                BbTextButton({ showTagDialog = true }) {
                    Text(text = "手动添加")
                }
            }
            // This section uses checkedItems as both the list and the selection, so every chip in
            // it shows as selected. Tapping one passes that tag to onCheckTag.
            TagsSection(
                modifier = Modifier.fillMaxWidth(),
                checkedItems = uiState.checkedItems,
                list = uiState.checkedItems,
                onCheckTag = onCheckTag,
            )
            FormLabel(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                text = "可选标签"
            )
            // Common tags are highlighted only when they also appear in checkedItems. A tag in
            // both lists is shown in both sections.
            TagsSection(
                modifier = Modifier.fillMaxWidth(),
                checkedItems = uiState.checkedItems,
                list = uiState.commonItems,
                onCheckTag = onCheckTag,
            )

            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Draws one InputChip per tag in list, in list order. A chip is selected when its tag appears in
 * checkedItems, found by a linear contains per tag. An empty list draws no chips.
 */
@Composable
private fun TagsSection(
    modifier: Modifier = Modifier,
    checkedItems: List<String>,
    list: List<String>,
    onCheckTag: (String) -> Unit
) {
    FlowRow(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        list.forEach { tag ->
            val checked = checkedItems.contains(tag)
            val clickAction = { onCheckTag(tag) }
            InputChip(
                selected = checked,
                onClick = clickAction,
                label = { Text(text = tag) })
        }
    }
}
