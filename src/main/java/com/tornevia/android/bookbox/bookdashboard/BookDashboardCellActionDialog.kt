/*
 * Shows a bottom sheet of five book-cell actions and reports the chosen one to its host. In
 * onCreateView the sheet casts its parent fragment to Listener, so it must be shown as a child of
 * a fragment that implements Listener. Tapping a menu item calls onSelectedAction, which forwards
 * the Action and then dismisses the sheet. onDismiss then calls dismissBookCellActionDialog, so a
 * tap fires both callbacks, while other dismissals fire only the second.
 */
package com.tornevia.android.bookbox.bookdashboard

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

class BookDashboardCellActionDialog: BottomSheetDialogFragment() {
    /**
     * Values passed back to the host; the menu lists them in its own order, not in declaration
     * order.
     */
    enum class Action {
        UPDATE_MARKER, CREATE_READING_TIME, CREATE_EXCERPT, START_TIMER, DELETE
    }

    interface Listener {
        fun onSelectedBookCellAction(action: Action)
        /**
         * The default body does nothing, so only hosts that must react to every close need to
         * override it.
         */
        fun dismissBookCellActionDialog() {}
    }

    /**
     * Assigned in onCreateView and read on item taps and in onDismiss.
     */
    private lateinit var listener: Listener

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.dismissBookCellActionDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws ClassCastException when the parent fragment is null or does not
        // implement Listener.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties it
            // to the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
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
                        // Dividers split the menu into three groups: marker and timer, reading
                        // time and excerpt, then delete.
                        Divider(
                            modifier = Modifier.fillMaxWidth()
                        )
                        ActionSheetMenuItem(
                            text = stringResource(R.string.create_reading_time),
                            icon = BbIcons.ReadingTime,
                            onClick = { onSelectedAction(Action.CREATE_READING_TIME) }
                        )
                        ActionSheetMenuItem(
                            text = stringResource(R.string.create_book_excerpt),
                            icon = BbIcons.BookExcerpt,
                            onClick = { onSelectedAction(Action.CREATE_EXCERPT) }
                        )
                        Divider(
                            modifier = Modifier.fillMaxWidth()
                        )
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
     * Notifies the listener before dismiss(), so for a tap onSelectedBookCellAction runs before
     * dismissBookCellActionDialog.
     */
    private fun onSelectedAction(action: Action) {
        listener.onSelectedBookCellAction(action)
        dismiss()
    }
}
