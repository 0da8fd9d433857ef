/*
 * Draws two bottom-sheet menus of actions on a book, plus a wrapper that connects the first menu
 * to a fragment and adds a delete confirmation. Both menus show five items in three groups split
 * by dividers. They hold no state and only pass clicks on through their callbacks. The wrapper
 * remembers one flag, whether the delete prompt is showing, so the prompt can stay up after the
 * sheet has gone. The sheet itself is shown only while the caller passes show = true, so onDismiss
 * has to lead the caller to pass false.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditor
import com.tornevia.android.bookbox.bookmark.BookMarkDialog
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.BookCellSheetHost
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditor

/**
 * The items appear in this order: mark, timer, then reading time and excerpt, then delete.
 * onDismiss goes only to the sheet and not to the items, so each click callback must close the
 * sheet itself if that is wanted.
 */
@Composable
fun BookCellActionSheet(
    onDismiss: () -> Unit,
    onClickMark: () -> Unit,
    onClickTimer: () -> Unit,
    onClickReadingTime: () -> Unit,
    onClickExcerpt: () -> Unit,
    onClickDelete: () -> Unit,
) {
    BbModalBottomSheet(onDismiss = onDismiss) {
        ActionSheetMenuItem(
            text = stringResource(id = R.string.update_mark),
            icon = BbIcons.mark,
            onClick = onClickMark,
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.start_timer),
            icon = BbIcons.timer,
            onClick = onClickTimer,
        )
        HorizontalDivider(modifier = Modifier.fillMaxWidth())
        ActionSheetMenuItem(
            text = stringResource(id = R.string.create_reading_time),
            icon = BbIcons.readingTime,
            onClick = onClickReadingTime,
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.create_book_excerpt),
            icon = BbIcons.bookExcerpt,
            onClick = onClickExcerpt,
        )
        HorizontalDivider(modifier = Modifier.fillMaxWidth())
        ActionSheetMenuItem(
            text = stringResource(id = R.string.delete),
            icon = BbIcons.deleteResource,
            onClick = onClickDelete,
        )
    }
}

/**
 * Same layout and callbacks as BookCellActionSheet. Only the last item differs: it uses the
 * delete_from_recent label, and the caller's onClickDelete decides what that does.
 */
@Composable
fun RecentBookActionSheet(
    onDismiss: () -> Unit,
    onClickMark: () -> Unit,
    onClickTimer: () -> Unit,
    onClickReadingTime: () -> Unit,
    onClickExcerpt: () -> Unit,
    onClickDelete: () -> Unit,
) {
    BbModalBottomSheet(onDismiss = onDismiss) {
        ActionSheetMenuItem(
            text = stringResource(id = R.string.update_mark),
            icon = BbIcons.mark,
            onClick = onClickMark,
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.start_timer),
            icon = BbIcons.timer,
            onClick = onClickTimer,
        )
        HorizontalDivider(modifier = Modifier.fillMaxWidth())
        ActionSheetMenuItem(
            text = stringResource(id = R.string.create_reading_time),
            icon = BbIcons.readingTime,
            onClick = onClickReadingTime,
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.create_book_excerpt),
            icon = BbIcons.bookExcerpt,
            onClick = onClickExcerpt,
        )
        HorizontalDivider(modifier = Modifier.fillMaxWidth())
        ActionSheetMenuItem(
            text = stringResource(id = R.string.delete_from_recent),
            icon = BbIcons.deleteResource,
            onClick = onClickDelete,
        )
    }
}

/**
 * BookCellActionSheet with its delete prompt, for a book list fragment whose cells act on its current
 * book: mark, reading time and excerpt open their dialogs on the [host]'s child manager (the host is
 * their listener), timer and a confirmed delete go to the host. Each choice closes the sheet first.
 */
@Composable
fun <H> BookCellActionSheetWithPrompt(show: Boolean, host: H, onDismiss: () -> Unit) where H : Fragment, H : BookCellSheetHost {
    // This flag is remembered across recompositions and kept apart from show, so the prompt can
    // outlive the sheet. The delete handler calls onDismiss and sets this flag to true in the same
    // click.
    var showDeletePrompt by remember { mutableStateOf(false) }
    // When show is false, nothing of the sheet is composed. Each dialog is opened on
    // host.childFragmentManager under a fixed tag named after its class. Timer and delete open no
    // dialog: timer calls the host directly, and delete only raises the prompt.
    if (show) {
        BookCellActionSheet(
            onDismiss = onDismiss,
            onClickMark = { onDismiss(); BookMarkDialog().show(host.childFragmentManager, "BookMarkDialog") },
            onClickTimer = { onDismiss(); host.startTimer() },
            onClickReadingTime = { onDismiss(); ReadingTimeEditor().show(host.childFragmentManager, "ReadingTimeEditor") },
            onClickExcerpt = { onDismiss(); BookExcerptEditor().show(host.childFragmentManager, "BookExcerptEditor") },
            onClickDelete = { onDismiss(); showDeletePrompt = true },
        )
    }
    // Dismissing and confirming both clear the flag. Confirming clears it first and then asks the
    // host to delete its current book, with ResourceType.BOOK telling the prompt what kind of item
    // is being deleted.
    if (showDeletePrompt) {
        DeleteMarkPromptDialog(type = ResourceType.BOOK, onDismiss = { showDeletePrompt = false }) { showDeletePrompt = false; host.deleteCurrentBook() }
    }
}
