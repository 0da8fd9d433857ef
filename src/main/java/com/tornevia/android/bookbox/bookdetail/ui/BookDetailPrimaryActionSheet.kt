/*
 * Shows a modal bottom sheet of primary actions for a book's detail screen. Each item reports its
 * BookDetailPrimaryAction through the single onClick callback. The marked flag decides whether the
 * three creation items and a divider appear above the add-relevant item, which is always shown.
 */
package com.tornevia.android.bookbox.bookdetail.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookdetail.BookDetailPrimaryAction
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun BookDetailPrimaryActionSheet(
    marked: Boolean,
    onDismiss: () -> Unit,
    onClick: (BookDetailPrimaryAction) -> Unit
) {
    BbModalBottomSheet(
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onDismiss = onDismiss,
    ) {
        // Note actions are offered only for books the user has marked
        if (marked) {
            ActionSheetMenuItem(
                text = stringResource(R.string.create_reading_time),
                icon = BbIcons.readingTime,
                onClick = remember(onClick) { { onClick(BookDetailPrimaryAction.CREATE_READING_TIME) } },
            )
            ActionSheetMenuItem(
                text = stringResource(R.string.create_book_excerpt),
                icon = BbIcons.bookExcerpt,
                onClick = remember(onClick) { { onClick(BookDetailPrimaryAction.CREATE_EXCERPT) } },
            )
            ActionSheetMenuItem(
                text = stringResource(R.string.create_book_review),
                icon = BbIcons.review,
                onClick = remember(onClick) { { onClick(BookDetailPrimaryAction.CREATE_REVIEW) } },
            )
            // The divider separates the marked-only group from the remaining item, so it is absent
            // when marked is false.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // This item does not depend on marked, so an unmarked book gets a sheet with only this one
        // entry.
        ActionSheetMenuItem(
            text = stringResource(R.string.add_relevant_subject),
            icon = BbIcons.relevantSubjectBorder,
            onClick = remember(onClick) { { onClick(BookDetailPrimaryAction.ADD_RELEVANT) } },
        )
    }
}
