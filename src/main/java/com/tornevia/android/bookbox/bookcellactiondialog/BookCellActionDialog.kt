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

/**
 * The annotation names BottomSheetDialogFragment as the real superclass, which
 * Hilt_BookCellActionDialog extends, so this class is a bottom-sheet dialog that can take injected
 * dependencies such as the view model below.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BookCellActionDialog : Hilt_BookCellActionDialog() {

    /**
     * This view model is scoped to the dialog fragment itself and is read here only for its theme
     * brand.
     */
    private val vm by viewModels<BaseViewModel>()

    /**
     * The parent fragment must implement this interface, because onCreateView casts parentFragment
     * to it; dismissBookCellActionDialog defaults to doing nothing.
     */
    interface Listener {
        fun onSelectedBookCellAction(action: Action)
        fun dismissBookCellActionDialog() {}
    }

    enum class Action {
        UPDATE_MARKER,
        START_TIMER,
        CREATE_READING_TIME,
        CREATE_EXCERPT,
        DELETE,
    }

    /**
     * Set in onCreateView, so it must run before onDismiss or any menu action reads this field.
     */
    private lateinit var listener: Listener

    /**
     * Runs on every dismissal, whether the user swipes the sheet away or onSelectedAction calls
     * dismiss().
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (listener).dismissBookCellActionDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the dialog has no parent fragment, or the parent does not implement Listener, this
        // cast throws.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Recomposes with a new theme whenever themeBrand emits; collection pauses while
                // the lifecycle is below STARTED.
                BbTheme(vm.themeBrand.collectAsStateWithLifecycle().value) {
                    BottomActionSheetContainer {
                        ActionSheetMenuItem(stringResource(id = R.string.update_mark), icon = BbIcons.mark) {
                            onSelectedAction(Action.UPDATE_MARKER)
                        }
                        ActionSheetMenuItem(stringResource(id = R.string.start_timer), icon = BbIcons.timer) {
                            onSelectedAction(Action.START_TIMER)
                        }
                        // The dividers split the menu into three groups.
                        HorizontalDivider(Modifier.fillMaxWidth())
                        ActionSheetMenuItem(stringResource(id = R.string.create_reading_time), icon = BbIcons.readingTime) {
                            onSelectedAction(Action.CREATE_READING_TIME)
                        }
                        ActionSheetMenuItem(stringResource(id = R.string.create_book_excerpt), icon = BbIcons.bookExcerpt) {
                            onSelectedAction(Action.CREATE_EXCERPT)
                        }
                        HorizontalDivider(Modifier.fillMaxWidth())
                        ActionSheetMenuItem(stringResource(id = R.string.delete), icon = BbIcons.deleteResource) {
                            onSelectedAction(Action.DELETE)
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener gets the action before dismiss() runs, so onSelectedBookCellAction always
     * arrives before dismissBookCellActionDialog.
     */
    fun onSelectedAction(action: Action) {
        listener.onSelectedBookCellAction(action)
        dismiss()
    }

}
