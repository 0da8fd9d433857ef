/*
 * Shows a bottom sheet of extra book-detail actions, where each row reports its
 * BookDetailPrimaryAction through onClick and the parse-reset row appears only when showParse is
 * true.
 */
package com.tornevia.android.bookbox.bookdetail.ui

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookdetail.BookDetailPrimaryAction
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun BookDetailMoreActionSheet(
    showParse: Boolean = true,
    onDismiss: () -> Unit,
    onClick: (BookDetailPrimaryAction) -> Unit,
) {
    BbModalBottomSheet(
        onDismiss = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // This label is written inline, not read from a string resource like the other two rows.
        ActionSheetMenuItem(
            "信息报错",
            icon = BbIcons.feedback
        ) {
            onClick(BookDetailPrimaryAction.FEEDBACK)
        }
        ActionSheetMenuItem(
            stringResource(id = R.string.edit),
            icon = BbIcons.editResource
        ) {
            onClick(BookDetailPrimaryAction.EDIT)
        }
        // showParse defaults to true, so callers that omit it get all three rows.
        if (showParse) {
            ActionSheetMenuItem(
                stringResource(id = R.string.reset_parse), icon = BbIcons.resetParse
            ) {
                onClick(BookDetailPrimaryAction.RESET_PARSE)
            }
        }
    }
}
