/*
 * Shows a bottom sheet of five actions for one video dashboard cell, drawn with Compose inside a
 * ComposeView, and reports the picked action to the parent fragment. The parent fragment must
 * implement Listener. It is cast once in onCreateView, and every later callback goes through that
 * reference. Tapping an item calls onSelectedVideoCellAction first and then dismisses the sheet.
 * That dismissal runs onDismiss, which calls dismissVideoCellActionDialog, so a selection produces
 * both callbacks in that order.
 */
package com.tornevia.android.bookbox.videodashboard

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.designsystem.icon.BbIcons
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.ui.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.BottomActionSheetContainer

class VideoDashboardCellActionDialog : BottomSheetDialogFragment() {
    /**
     * Assigned only in onCreateView, from the parent fragment.
     */
    private lateinit var listener: Listener

    interface Listener {
        fun onSelectedVideoCellAction(action: Action)
        /**
         * The empty default body lets an implementer handle only the selection and ignore closes.
         */
        fun dismissVideoCellActionDialog() {}
    }

    /**
     * Runs on every close, whether from dismiss() after a tap or from the user closing the sheet,
     * so the parent hears of each one.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.dismissVideoCellActionDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent fragment receives the chosen action
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BbTheme {
                    BottomActionSheetContainer {
                        ActionSheetMenuItem(
                            text = stringResource(R.string.update_mark),
                            icon = BbIcons.Mark,
                            onClick = { onSelectedAction(Action.UPDATE_MARKER) }
                        )
                        ActionSheetMenuItem(
                            text = stringResource(R.string.start_timer),
                            icon = BbIcons.Timer,
                            onClick = { onSelectedAction(Action.START_TIMER) }
                        )
                        // The dividers split the menu into three groups: marker and timer, then
                        // watching time and excerpt, then delete.
                        Divider(modifier = Modifier.fillMaxWidth())
                        ActionSheetMenuItem(
                            text = stringResource(id = R.string.create_watching_time),
                            icon = BbIcons.WatchingTime,
                            onClick = { onSelectedAction(Action.CREATE_WATCHING_TIME) }
                        )
                        ActionSheetMenuItem(
                            text = stringResource(R.string.create_video_excerpt),
                            icon = BbIcons.VideoExcerpt,
                            onClick = { onSelectedAction(Action.CREATE_EXCERPT) }
                        )
                        Divider(modifier = Modifier.fillMaxWidth())
                        ActionSheetMenuItem(
                            text = stringResource(R.string.delete_from_recent),
                            icon = BbIcons.DeleteResource,
                            onClick = { onSelectedAction(Action.DELETE) }
                        )
                    }
                }
            }
        }
    }

    /**
     * The listener runs before dismiss(), so the parent sees the action before its close callback.
     */
    private fun onSelectedAction(action: Action) {
        listener.onSelectedVideoCellAction(action)
        dismiss()
    }

    /**
     * The declaration order differs from the menu order (START_TIMER is second on screen), so
     * ordinals do not match positions.
     */
    enum class Action { UPDATE_MARKER, CREATE_WATCHING_TIME, CREATE_EXCERPT, START_TIMER, DELETE }
}
