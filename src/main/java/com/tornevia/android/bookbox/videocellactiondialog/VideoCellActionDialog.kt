/*
 * Shows a bottom action sheet of five video-cell actions, themed by a brand read from a view
 * model, and reports the tapped action to the parent fragment. onCreateView casts the parent
 * fragment to Listener and builds the Compose content. Each item's click goes through
 * onSelectedAction, which notifies the listener and then dismisses, after which onDismiss tells
 * the listener the dialog closed. The hosting parent fragment must implement Listener, or the cast
 * throws ClassCastException.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.BottomActionSheetContainer
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class VideoCellActionDialog : Hilt_VideoCellActionDialog() {
    /**
     * Scoped to this dialog by viewModels(); only its themeBrand flow is read here.
     */
    private val vm: BaseViewModel by viewModels()

    /**
     * Assigned in onCreateView and read by both onDismiss and onSelectedAction.
     */
    private lateinit var listener: Listener

    interface Listener {
        fun onSelectedVideoCellAction(action: Action)
        /**
         * Default no-op, so a parent overrides it only if it needs to react to the sheet closing.
         */
        fun dismissVideoCellActionDialog() {}
    }

    enum class Action {
        UPDATE_MARKER,
        START_TIMER,
        CREATE_READING_TIME,
        CREATE_EXCERPT,
        DELETE,
    }

    /**
     * Runs for every dismissal, including the dismiss() in onSelectedAction, so a tap yields
     * onSelectedVideoCellAction followed by dismissVideoCellActionDialog.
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
        // Reassigned each time the view is created, so the listener follows the current parent
        // fragment instance.
        listener = parentFragment as Listener
        val context = requireContext()
        return ComposeView(context).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // detaching from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Recomposes the theme whenever the brand changes, collecting only while the view
                // lifecycle is at least STARTED.
                val brand = vm.themeBrand.collectAsStateWithLifecycle().value
                BbTheme(brand) {
                    BottomActionSheetContainer {
                        ActionSheetMenuItem(
                            text = stringResource(id = R.string.update_mark),
                            icon = BbIcons.mark,
                            onClick = { onSelectedAction(Action.UPDATE_MARKER) }
                        )
                        ActionSheetMenuItem(
                            text = stringResource(id = R.string.start_timer),
                            icon = BbIcons.timer,
                            onClick = { onSelectedAction(Action.START_TIMER) }
                        )
                        // Dividers split the sheet into three groups: marker and timer, time entry
                        // and excerpt, then delete.
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth()
                        )
                        ActionSheetMenuItem(
                            text = stringResource(id = R.string.create_watching_time),
                            icon = BbIcons.watchingTime,
                            onClick = { onSelectedAction(Action.CREATE_READING_TIME) }
                        )
                        ActionSheetMenuItem(
                            text = stringResource(id = R.string.create_video_excerpt),
                            icon = BbIcons.videoExcerpt,
                            onClick = { onSelectedAction(Action.CREATE_EXCERPT) }
                        )
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth()
                        )
                        ActionSheetMenuItem(
                            text = stringResource(id = R.string.delete),
                            icon = BbIcons.deleteResource,
                            onClick = { onSelectedAction(Action.DELETE) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Notifies the listener before dismissing, so the parent handles the action before it receives
     * the dismissal callback.
     */
    internal fun onSelectedAction(action: Action) {
        listener.onSelectedVideoCellAction(action)
        dismiss()
    }
}
