/*
 * Shows the extra actions of a video detail screen in a modal bottom sheet, passing each tapped
 * item to onClick as its VideoDetailPrimaryAction and leaving dismissal to onDismiss.
 */
package com.tornevia.android.bookbox.videodetail.ui

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.videodetail.VideoDetailPrimaryAction

@Composable
fun VideoDetailMoreActionSheet(
    showParse: Boolean = true,
    onDismiss: () -> Unit,
    onClick: (VideoDetailPrimaryAction) -> Unit
) {
    BbModalBottomSheet(
        sheetState = rememberModalBottomSheetState(true),
        onDismiss = onDismiss
    ) {
        // Items are listed top to bottom in the order they are declared here.
        ActionSheetMenuItem(text = "信息报错", icon = BbIcons.feedback) {
            onClick(VideoDetailPrimaryAction.FEEDBACK)
        }
        ActionSheetMenuItem(
            text = stringResource(R.string.edit),
            icon = BbIcons.editResource
        ) {
            onClick(VideoDetailPrimaryAction.EDIT)
        }
        // showParse defaults to true; when false, the sheet offers only feedback and edit.
        if (showParse) {
            ActionSheetMenuItem(text = stringResource(R.string.reset_parse), icon = BbIcons.resetParse) {
                onClick(VideoDetailPrimaryAction.RESET_PARSE)
            }
        }
    }
}
