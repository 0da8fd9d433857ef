/*
 * Renders a chapter-list editor as a stateless Compose screen driven by ChapterEditorUiState,
 * forwarding every user action through callbacks so the caller owns the list and its saving. Its
 * only local state is the snackbar host and the chapter being renamed. Setting that chapter opens
 * a text dialog whose confirm sends the chapter id and new title to onUpdateChapter. Each row is
 * drawn by ChapterCell, which shows a position badge, the title, and edit and delete buttons.
 */
package com.tornevia.android.bookbox.bookchaptereditor

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tornevia.android.bookbox.common.presentation.model.UiChapter
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.components.BbIconButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.TextFieldDialog
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * The opt-in is needed for animateItemPlacement on the rows.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChapterEditorScreen(
    uiState: ChapterEditorUiState,
    onNavigationClick: () -> Unit,
    onClickInsert: () -> Unit,
    onClickDelete: (Int) -> Unit,
    onUpdateChapter: (Int, String) -> Unit,
    onDismissSnackbar: () -> Unit,
    onSubmit: () -> Unit
) {
    // Remembered so queued snackbars survive recomposition; SnackbarEffect shows
    // uiState.snackbarState in this host and reports dismissal through onDismissSnackbar.
    val state = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = state,
        state = uiState.snackbarState,
        onDismiss = onDismissSnackbar
    )
    // Null means no rename dialog is open; assigning a chapter opens the dialog prefilled with
    // that chapter's title.
    var targetItem by remember {
        mutableStateOf<UiChapter?>(null)
    }
    // Inside run, title refers to the chapter's title. On confirm, the update is sent with the
    // chapter's id before targetItem is cleared, because the id is read from targetItem.
    targetItem?.run {
        TextFieldDialog(
            title = "编辑",
            label = "章节名称",
            input = title,
            onDismiss = { targetItem = null },
            onConfirm = {
                onUpdateChapter(targetItem!!.id, it)
                targetItem = null
            }
        )
    }
    // Drawn while the caller reports an action in progress, covering the screen until
    // actionLoading turns false.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "编辑目录",
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick,
                actions = {
                    BbAppBarButton(
                        text = "新建",
                        onClick = onClickInsert
                    )
                    BbAppBarButton(
                        text = "保存",
                        onClick = onSubmit
                    )
                }
            )
        },
        snackbarHost = { SnackbarHost(state) },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // Rows are keyed by list position rather than chapter id, so a key stays with its
                // slot; deleting the first of three chapters leaves keys 0 and 1.
                uiState.items.forEachIndexed { index, uiChapter ->
                    item(key = index) {
                        // The badge is 1-based, so index 0 shows "1". The click lambdas are
                        // remembered per chapter value, and delete passes the chapter id, not the
                        // row index.
                        ChapterCell(
                            modifier = Modifier
                                .fillMaxWidth()
                                .animateItemPlacement(),
                            chapterIndex = (index + 1).toString(),
                            title = uiChapter.title,
                            onClickEdit = remember(uiChapter) { { targetItem = uiChapter } },
                            onClickDelete = remember(uiChapter, onClickDelete) { { onClickDelete(uiChapter.id) } }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Stateless row layout; all actions go back through the two callbacks.
 */
@Composable
private fun ChapterCell(
    modifier: Modifier = Modifier,
    chapterIndex: String,
    title: String,
    onClickEdit: () -> Unit,
    onClickDelete: () -> Unit
) {
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clip comes before background so the fill is drawn inside the rounded small shape
            // instead of as a plain rectangle.
            Box(
                modifier = Modifier
                    .clip(ShapeDefaults.ExtraSmall)
                    .background(MaterialTheme.colorScheme.surfaceContainerHighest),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = chapterIndex,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 11.sp
                )
            }
            // weight(1f) gives the title all remaining width, pushing both icon buttons to the
            // row's end.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
            BbIconButton(
                onClick = onClickEdit,
                imageVector = BbIcons.edit
            )
            BbIconButton(
                onClick = onClickDelete,
                imageVector = BbIcons.delete
            )
        }
        // Aligned to the bottom of the outer Box, the divider overlays the row's bottom edge
        // without adding height.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart),
        )
    }
}
