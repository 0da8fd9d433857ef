/*
 * Shows a bottom sheet menu of five actions for a recent video item and reports the chosen one to
 * the parent fragment. The menu is built with Compose inside a ComposeView and themed from the
 * view model's theme brand flow. Picking an item calls the listener's selection callback and then
 * dismisses the sheet, so the dismiss callback follows every selection. Closing the sheet without
 * a choice triggers only the dismiss callback.
 */
package com.tornevia.android.bookbox.videocellactiondialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.BottomActionSheetContainer
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The bottom sheet action dialog for handling actions on a recent video item.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class RecentVideoCellActionDialog: Hilt_RecentVideoCellActionDialog() {
    private val vm: BaseViewModel by viewModels()
    /**
     * Assigned in onCreateView, and onDismiss relies on that having already run.
     */
    private lateinit var listener: Listener

    /**
     * Runs on every dismissal, including the one started by onSelectedAction, so the parent hears
     * about cancels as well as selections.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.dismissRecentVideoCellActionDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The host must be the parent fragment, not the activity, and the cast fails if there is
        // no parent or it does not implement Listener.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle instead of window
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Recomposes with the new theme whenever the brand flow emits, collecting only
                // while the lifecycle is at least started.
                BbTheme(vm.themeBrand.collectAsStateWithLifecycle().value) {
                    BottomActionSheetContainer {
                        ActionSheetMenuItem(
                            text = stringResource(R.string.update_mark),
                            icon = BbIcons.mark,
                            onClick = { onSelectedAction(Action.UPDATE_MARKER) }
                        )
                        ActionSheetMenuItem(
                            text = stringResource(R.string.start_timer),
                            icon = BbIcons.timer,
                            onClick = { onSelectedAction(Action.START_TIMER) }
                        )
                        HorizontalDivider(modifier = Modifier.fillMaxWidth())
                        ActionSheetMenuItem(
                            text = stringResource(R.string.create_watching_time),
                            icon = BbIcons.watchingTime,
                            onClick = { onSelectedAction(Action.CREATE_READING_TIME) }
                        )
                        ActionSheetMenuItem(
                            text = stringResource(R.string.create_video_excerpt),
                            icon = BbIcons.videoExcerpt,
                            onClick = { onSelectedAction(Action.CREATE_EXCERPT) }
                        )
                        HorizontalDivider(modifier = Modifier.fillMaxWidth())
                        ActionSheetMenuItem(
                            text = stringResource(R.string.delete_from_recent),
                            icon = BbIcons.deleteResource,
                            onClick = { onSelectedAction(Action.DELETE) }
                        )
                    }
                }
            }
        }
    }

    /**
     * The listener is notified before dismiss(), so it handles the action before receiving its
     * dismiss callback.
     */
    private fun onSelectedAction(action: Action) {
        listener.onSelectedRecentVideoCellAction(action)
        dismiss()
    }

    /**
     * Declaration order differs from menu order, so ordinals do not match item positions:
     * START_TIMER has ordinal 3 but is the second item.
     */
    enum class Action {
        UPDATE_MARKER, CREATE_READING_TIME, CREATE_EXCERPT, START_TIMER, DELETE
    }

    interface Listener {
        /**
         * The empty default body lets hosts ignore dismissals.
         */
        fun dismissRecentVideoCellActionDialog() {}
        fun onSelectedRecentVideoCellAction(action: Action)
    }
}
