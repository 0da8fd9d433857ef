/*
 * Shows a modal bottom sheet with two action rows, edit first and delete second. Labels default to
 * string resources. The edit and delete callbacks are passed straight to their rows, and nothing
 * here hides the sheet after either runs. Closing the sheet routes to onDismiss.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/** 用于显示“编辑和删除”的弹出窗口 */
@Composable
fun EditAndDeleteActions(
    editLabel: String = stringResource(id = R.string.edit),
    deleteLabel: String = stringResource(id = R.string.delete),
    deleteTextColor: Color = MaterialTheme.colorScheme.error,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
) {
    BbModalBottomSheet(onDismiss = onDismiss) {
        ActionSheetMenuItem(
            text = editLabel,
            leadingIcon = BbIcons.Edit,
            onClick = onEdit,
        )
        // Only this row sets textColor, so delete stands apart from edit; by default it uses the
        // theme's error color.
        ActionSheetMenuItem(
            text = deleteLabel,
            textColor = deleteTextColor,
            leadingIcon = BbIcons.Delete,
            onClick = onDelete,
        )
    }
}
