/*
 * Shows a modal bottom sheet of creation actions on a video detail screen and turns each tapped
 * row into a VideoDetailPrimaryAction for the caller's onClick. The marked and showSeriesMenu
 * flags decide which rows appear. The sheet only reports choices and dismissal, so closing it or
 * acting on a choice is left to the caller.
 */
package com.tornevia.android.bookbox.videodetail.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.videodetail.VideoDetailPrimaryAction

@Composable
fun VideoDetailPrimaryActionSheet(
    marked: Boolean,
    showSeriesMenu: Boolean,
    onDismiss: () -> Unit,
    onClick: (VideoDetailPrimaryAction) -> Unit,
) {
    // skipPartiallyExpanded = true opens the sheet straight to full height instead of stopping at
    // a half-expanded state.
    BbModalBottomSheet(
        onDismiss = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // The reading-time, excerpt and review rows appear only when marked is true; otherwise the
        // sheet starts with the add-relevant row.
        if (marked) {
            ActionSheetMenuItem(
                text = stringResource(R.string.create_watching_time),
                icon = BbIcons.readingTime,
                onClick = { onClick(VideoDetailPrimaryAction.CREATE_READING_TIME) },
            )
            ActionSheetMenuItem(
                text = stringResource(R.string.create_video_excerpt),
                icon = BbIcons.videoExcerpt,
                onClick = { onClick(VideoDetailPrimaryAction.CREATE_EXCERPT) },
            )
            ActionSheetMenuItem(
                text = stringResource(R.string.create_video_review),
                icon = BbIcons.review,
                onClick = { onClick(VideoDetailPrimaryAction.CREATE_REVIEW) },
            )
            // The divider belongs to the marked-only group, so it is drawn only when that group is
            // shown.
            HorizontalDivider(Modifier.fillMaxWidth())
        }
        // This is the only row shown whatever the two flags are.
        ActionSheetMenuItem(
            text = stringResource(R.string.add_relevant_subject),
            icon = BbIcons.relevantSubjectBorder,
            onClick = { onClick(VideoDetailPrimaryAction.ADD_RELEVANT) },
        )
        if (showSeriesMenu) {
            ActionSheetMenuItem(
                text = "加入系列",
                icon = BbIcons.seriesBorder,
                onClick = { onClick(VideoDetailPrimaryAction.ADD_TO_SERIES) },
            )
        }
    }
}
