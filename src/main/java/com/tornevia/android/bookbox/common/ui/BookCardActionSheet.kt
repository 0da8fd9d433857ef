/*
 * Shows a modal bottom sheet of book actions. Each row and the dismiss request hide the sheet on
 * the shared scope, and only call their callback once the hide has finished and the sheet is no
 * longer visible. The drop row appears only for a non-null status other than PAUSED.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import com.tornevia.android.bookbox.common.designsystem.icon.BbIcons
import com.tornevia.android.bookbox.common.domain.model.Status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The caller may pass its own scope and sheet state; by default both are remembered here, so
 * hide() runs on a scope tied to this composition.
 */
@Composable
fun BookCardActionSheet(
    scope: CoroutineScope = rememberCoroutineScope(),
    bottomSheetState: SheetState = rememberModalBottomSheetState(),
    status: Status?,
    onDismiss: () -> Unit,
    onClickMark: () -> Unit,
    onClickTimeline: () -> Unit,
    onClickDrop: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = {
            scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                if (!bottomSheetState.isVisible) {
                    onDismiss()
                }
            }
        },
        sheetState = bottomSheetState
    ) {
        // Only this row gives its icon a content description; the others pass null.
        BookCardActionSheetItem(scope, bottomSheetState, BbIcons.edit, "标记", "mark", onClickMark)
        BookCardActionSheetItem(scope, bottomSheetState, BbIcons.timeline, "添加阅读记录", null, onClickTimeline)
        // A status of PAUSED or null leaves just the first two rows.
        if (status != null && status != Status.PAUSED) {
            BookCardActionSheetItem(scope, bottomSheetState, BbIcons.notInterestedBorder, "闲置", null, onClickDrop)
        }
    }
}

@Composable
private fun BookCardActionSheetItem(
    scope: CoroutineScope,
    bottomSheetState: SheetState,
    icon: ImageVector,
    text: String,
    contentDescription: String?,
    onClick: () -> Unit
) {
    ListItem(
        headlineContent = { Text(text) },
        modifier = Modifier.clickable {
            // Hide the sheet first, then run the action once it is no longer visible
            scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                if (!bottomSheetState.isVisible) {
                    onClick()
                }
            }
        },
        leadingContent = { Icon(icon, contentDescription) },
    )
}
