/*
 * Lays out a collection's detail page from CollectionDetailUiState and sends each user action
 * either to onEvent as a CollectionDetailEvent or to one of the caller's callbacks. Remembered
 * local state covers only view concerns: the overflow menu, the expanded intro, the item whose
 * edit menu is open and the delete-collection prompt. Selection (checkedIds), the loading overlay,
 * the snackbar and the review or delete-items dialogs all come from uiState, so they change only
 * when a new state arrives. A non-empty checkedIds puts the screen into selection mode, with a
 * count title, a close icon and, for owners, a bottom bar of batch actions.
 */
package com.tornevia.android.bookbox.collectiondetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.model.UiCollectionItem
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.ConfirmDialog
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.TextFieldDialog
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * A book list's or video list's page: its head, intro and items (CollectionDetailLazyListContent),
 * the owner's actions in the top bar, the actions of one item, the selection bar and the review /
 * delete dialogs the view model opens.
 */
@Composable
fun CollectionDetailScreen(
    uiState: CollectionDetailUiState,
    onNavigationClick: () -> Unit,
    onEvent: (CollectionDetailEvent) -> Unit,
    onClickItem: (UiCollectionItem) -> Unit,
    onClickItemMark: (UiCollectionItem) -> Unit,
    onClickAddItems: () -> Unit,
    onClickEditCollection: () -> Unit,
    onClickDeleteCollection: () -> Unit,
    onClickSwitchChecked: () -> Unit,
) {
    // The host is kept across recompositions. SnackbarEffect shows uiState.snackbarState in it,
    // and on dismissal sends ShowSnackbar(null) to clear the message from the state.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = { onEvent(CollectionDetailEvent.ShowSnackbar(null)) }
    )
    val listState = rememberLazyListState()
    // The same listState is passed to the LazyColumn below, so the bottom check follows the list
    // actually on screen. Reaching the bottom sends RequestMoreItems.
    listState.OnBottomReached(onLoadMore = { onEvent(CollectionDetailEvent.RequestMoreItems) })

    val showMoreActions = remember { mutableStateOf(false) }
    val expandIntro = remember { mutableStateOf(false) }
    // Id of the item whose edit menu is open. It is passed to the list content together with
    // showEditActions. The menu's review and delete entries read its value at click time, so they
    // act on whatever id it holds then.
    val currentItemId = remember { mutableLongStateOf(0L) }
    val showEditActions = remember { mutableStateOf(false) }
    val showDeletePrompt = remember { mutableStateOf(false) }
    // Long click and checkbox share this lambda, so both send ToggleSection with the clicked
    // item's id.
    val toggle: (UiCollectionItem) -> Unit = { onEvent(CollectionDetailEvent.ToggleSection(it.id)) }

    // Shown for as long as uiState.actionLoading is true. The flag lives in the state, so the
    // overlay goes away only when a new state clears it.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    // In selection mode the title becomes the checked count, for example 3 checked ids give the
    // collection_detail_checked string with 3. The navigation icon turns into close, which sends
    // DestroyActionMode instead of navigating back.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = if (uiState.checkedIds.isEmpty()) uiState.barTitle
                else stringResource(R.string.collection_detail_checked, uiState.checkedIds.size),
                navigationIcon = if (uiState.checkedIds.isEmpty()) BbIcons.arrowBack else BbIcons.close,
                onNavigationClick = {
                    if (uiState.checkedIds.isEmpty()) onNavigationClick()
                    else onEvent(CollectionDetailEvent.DestroyActionMode)
                },
                actions = {
                    CollectionDetailTopBarActions(uiState, onClickAddItems, showMoreActions)
                    DropdownMenu(expanded = showMoreActions.value, onDismissRequest = { showMoreActions.value = false }) {
                        // Editing is handed to the caller at once. Deleting the whole collection
                        // first opens the local confirm prompt instead. Both entries close the
                        // menu first.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.edit)) },
                            onClick = { showMoreActions.value = false; onClickEditCollection() },
                        )
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.delete)) },
                            onClick = { showMoreActions.value = false; showDeletePrompt.value = true },
                        )
                    }
                },
            )
        },
        bottomBar = {
            // Owner's selection mode: move the checked items to other lists, or remove them.
            if (uiState.isOwner && uiState.checkedIds.isNotEmpty()) {
                BottomAppBar {
                    TextButton(onClick = onClickSwitchChecked) { Text(stringResource(R.string.collection_detail_switch)) }
                    // Batch delete does not delete straight away: it asks for a prompt, and the
                    // confirm dialog then comes back through uiState.dialog.
                    TextButton(onClick = { onEvent(CollectionDetailEvent.ShowBatchDeleteItemPrompt) }) {
                        Text(stringResource(R.string.delete))
                    }
                }
            }
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // CollectionDetailLazyListContent returns the list's content lambda. It is handed the
            // mutable states themselves rather than their values. That lets it read and change the
            // intro flag, the current item id and the edit-menu flag declared in this function.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                content = CollectionDetailLazyListContent(
                    uiState = uiState,
                    onRetry = { onEvent(CollectionDetailEvent.Retry) },
                    expandIntroState = expandIntro,
                    onClickItemMark = onClickItemMark,
                    onLongClickItem = toggle,
                    onClickItem = onClickItem,
                    onCheckItem = toggle,
                    currentItemIdState = currentItemId,
                    showEditActionsState = showEditActions,
                ),
            )
            // The item's edit actions: its review, or its removal from the list.
            DropdownMenu(expanded = showEditActions.value, onDismissRequest = { showEditActions.value = false }) {
                // Each entry closes the menu, then sends its event with the remembered item id.
                // Any resulting dialog is drawn at the end of this function from uiState.dialog.
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.collection_detail_review)) },
                    onClick = {
                        showEditActions.value = false
                        onEvent(CollectionDetailEvent.ShowReviewDialog(currentItemId.longValue))
                    },
                )
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.delete)) },
                    onClick = {
                        showEditActions.value = false
                        onEvent(CollectionDetailEvent.ShowDeleteItemPrompt(currentItemId.longValue))
                    },
                )
            }
        }
    }

    // Opened through expandIntro. It shows uiState.intro in full and closes on OK or on dismissal.
    if (expandIntro.value) {
        AlertDialog(
            onDismissRequest = { expandIntro.value = false },
            confirmButton = { TextButton(onClick = { expandIntro.value = false }) { Text(stringResource(R.string.ok)) } },
            text = { Text(uiState.intro) },
        )
    }

    // Deleting the collection is confirmed locally. Only the confirm button calls
    // onClickDeleteCollection, after hiding the prompt.
    if (showDeletePrompt.value) {
        ConfirmDialog(
            title = stringResource(R.string.delete),
            text = stringResource(R.string.collection_detail_delete_collection),
            onDismiss = { showDeletePrompt.value = false },
            onConfirm = { showDeletePrompt.value = false; onClickDeleteCollection() },
        )
    }

    // uiState.dialog holds one value, so at most one of these dialogs shows at a time. Confirm
    // sends the event built from the data captured in that dialog, and dismissal sends
    // DismissActionDialog. For example, a DeletePrompt with ids [3, 7] puts the count 2 into its
    // text and sends DeleteItems([3, 7]). Confirming does not clear the dialog here; that is left
    // to the next state.
    when (val dialog = uiState.dialog) {
        is ActionDialog.ReviewDialog -> TextFieldDialog(
            title = stringResource(R.string.collection_detail_review),
            label = stringResource(R.string.collection_detail_review),
            input = dialog.review,
            onDismiss = { onEvent(CollectionDetailEvent.DismissActionDialog) },
            onConfirm = { onEvent(CollectionDetailEvent.UpdateReview(dialog.id, it)) },
        )
        is ActionDialog.DeletePrompt -> ConfirmDialog(
            title = stringResource(R.string.delete),
            text = stringResource(R.string.collection_detail_delete_items, dialog.ids.size),
            onDismiss = { onEvent(CollectionDetailEvent.DismissActionDialog) },
            onConfirm = { onEvent(CollectionDetailEvent.DeleteItems(dialog.ids)) },
        )
        // No pending dialog, so nothing extra is drawn.
        null -> {}
    }
}
