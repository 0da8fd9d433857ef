/*
 * Builds two modal bottom-sheet menus of actions for a video entry. Each function lays out five
 * menu items in three groups split by dividers: mark and timer, then watching time and excerpt,
 * then a removal action. Every item passes its tap straight to a callback supplied by the caller,
 * and neither function keeps any state. The two sheets match item for item, except for the label
 * of the last entry and the name of one callback.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * Menu for a video cell. Its last item uses the plain delete label.
 */
@Composable
fun VideoCellActionSheet(
    onDismiss: () -> Unit,
    onClickMark: () -> Unit,
    onClickTimer: () -> Unit,
    onClickWatchTime: () -> Unit,
    onClickExcerpt: () -> Unit,
    onClickDelete: () -> Unit
) {
    // The sheet is dismissed only through onDismiss. No item here calls onDismiss, so tapping an
    // item does not close the sheet through this code.
    BbModalBottomSheet(
        onDismiss = onDismiss
    ) {
        ActionSheetMenuItem(
            text = stringResource(id = R.string.update_mark),
            icon = BbIcons.mark,
            onClick = onClickMark
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.start_timer),
            icon = BbIcons.timer,
            onClick = onClickTimer
        )
        // Full-width dividers separate the three groups, so moving an item past one changes which
        // group it belongs to.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth()
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.create_watching_time),
            icon = BbIcons.watchingTime,
            onClick = onClickWatchTime
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.create_video_excerpt),
            icon = BbIcons.videoExcerpt,
            onClick = onClickExcerpt
        )
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth()
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.delete),
            icon = BbIcons.deleteResource,
            onClick = onClickDelete
        )
    }
}

/**
 * Has the same layout as VideoCellActionSheet. Here the watching-time callback is named
 * onClickWatchingTime rather than onClickWatchTime.
 */
@Composable
fun RecentVideoActionSheet(
    onDismiss: () -> Unit,
    onClickMark: () -> Unit,
    onClickTimer: () -> Unit,
    onClickWatchingTime: () -> Unit,
    onClickExcerpt: () -> Unit,
    onClickDelete: () -> Unit
) {
    BbModalBottomSheet(
        onDismiss = onDismiss
    ) {
        ActionSheetMenuItem(
            text = stringResource(id = R.string.update_mark),
            icon = BbIcons.mark,
            onClick = onClickMark
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.start_timer),
            icon = BbIcons.timer,
            onClick = onClickTimer
        )
        HorizontalDivider(modifier = Modifier.fillMaxWidth())
        ActionSheetMenuItem(
            text = stringResource(id = R.string.create_watching_time),
            icon = BbIcons.watchingTime,
            onClick = onClickWatchingTime
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.create_video_excerpt),
            icon = BbIcons.videoExcerpt,
            onClick = onClickExcerpt
        )
        HorizontalDivider(modifier = Modifier.fillMaxWidth())
        // Uses the delete_from_recent label instead of delete. The callback alone decides what the
        // removal actually does.
        ActionSheetMenuItem(
            text = stringResource(id = R.string.delete_from_recent),
            icon = BbIcons.deleteResource,
            onClick = onClickDelete
        )
    }
}
