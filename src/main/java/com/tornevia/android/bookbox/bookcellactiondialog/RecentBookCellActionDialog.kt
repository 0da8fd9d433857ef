/*
 * A bottom sheet that offers five actions for a recent book cell and reports the chosen one to its
 * parent fragment. onCreateView takes the parent fragment as the Listener, then builds a Compose
 * menu themed by the view model's brand. Every menu item routes through onSelectedAction, which
 * notifies the listener and then dismisses the sheet. Any dismissal, by selection or otherwise,
 * reaches onDismiss, so after a selection the parent receives both the action and the dismiss
 * callback.
 */
package com.tornevia.android.bookbox.bookcellactiondialog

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

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class RecentBookCellActionDialog : Hilt_RecentBookCellActionDialog() {

    /**
     * Scoped to this dialog and read here only for the theme brand.
     */
    private val vm: BaseViewModel by viewModels()
    /**
     * Assigned in onCreateView; onDismiss reads it, so it must be set before the sheet can be
     * dismissed.
     */
    private lateinit var listener: Listener

    /**
     * The constant order differs from the on-screen order; the listener receives only the
     * constant.
     */
    enum class Action {
        UPDATE_MARKER,
        CREATE_READING_TIME, CREATE_EXCERPT,
        START_TIMER,
        DELETE
    }

    interface Listener {
        /**
         * The empty default lets a parent handle only selections.
         */
        fun dismissRecentBookCellActionDialog() {}
        fun onSelectedRecentBookCellAction(action: Action)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.dismissRecentBookCellActionDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if the parent fragment is null or does not implement Listener, so this dialog
        // must be shown from a fragment that implements it.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the destruction of the lifecycle owned by the
            // view tree rather than to detachment from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Recomposes the whole sheet whenever the brand flow emits a new value.
                BbTheme(brand = vm.themeBrand.collectAsStateWithLifecycle().value) {
                    BottomActionSheetContainer {
                        ActionSheetMenuItem(
                            text = stringResource(id = R.string.update_mark),
                            icon = BbIcons.mark
                        ) {
                            onSelectedAction(Action.UPDATE_MARKER)
                        }
                        ActionSheetMenuItem(
                            text = stringResource(R.string.start_timer),
                            icon = BbIcons.timer
                        ) {
                            onSelectedAction(Action.START_TIMER)
                        }
                        // The dividers split the menu into three groups: marker and timer, reading
                        // time and excerpt, then delete.
                        HorizontalDivider(modifier = Modifier.fillMaxWidth())
                        ActionSheetMenuItem(
                            text = stringResource(id = R.string.create_reading_time),
                            icon = BbIcons.readingTime
                        ) {
                            onSelectedAction(Action.CREATE_READING_TIME)
                        }
                        ActionSheetMenuItem(
                            text = stringResource(R.string.create_book_excerpt),
                            icon = BbIcons.bookExcerpt
                        ) {
                            onSelectedAction(Action.CREATE_EXCERPT)
                        }
                        HorizontalDivider(modifier = Modifier.fillMaxWidth())
                        ActionSheetMenuItem(
                            text = stringResource(id = R.string.delete_from_recent),
                            icon = BbIcons.deleteResource
                        ) {
                            onSelectedAction(Action.DELETE)
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener is notified before dismiss(), so it runs while the dialog is still attached.
     */
    private fun onSelectedAction(action: Action) {
        listener.onSelectedRecentBookCellAction(action)
        dismiss()
    }
}
