/*
 * Shows a multi-select category picker as a dialog whose content is a Compose screen driven by
 * UpdateBookCategoryViewModel. Once the view exists, the dialog treats its parent fragment as the
 * Listener, reads the checked book ids from it and sends them to the view model, which then fills
 * uiState. Taps go back to the view model as ItemChange events; cancelling returns the selection
 * to the listener.
 */
package com.tornevia.android.bookbox.updatecategory

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.updatecategory.ui.UpdateCategoryScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateBookCategoryDialog : Hilt_UpdateBookCategoryDialog() {
    /**
     * Implemented by the parent fragment, which supplies the book ids and receives the chosen
     * categories and the dismissal.
     */
    interface Listener {
        fun getCheckedBookIds() : List<Long>
        fun onSelectCategorySuccess(category: List<String>)
        fun dismissUpdateBookCategoryDialog() {}
    }
    private lateinit var listener: Listener
    private val vm: UpdateBookCategoryViewModel by viewModels()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // listener is assigned only in onViewCreated, so that must have run before a dismissal
        // arrives here.
        listener.dismissUpdateBookCategoryDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Return a new ComposeView containing the Compose hierarchy
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                // Dispose of the Composition when the view's LifecycleOwner is destroyed
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme {
                    // Cancel is the only path that reports the selection: it reads the view
                    // model's current titles, hands them to the listener, then dismisses.
                    UpdateCategoryScreen(
                        prompt = "支持多选",
                        isMultiSelect = true,
                        checkedItems = uiState.checkedItems,
                        items = uiState.items,
                        onItemChange = {
                            vm.handleEvent(UpdateCategoryEvent.ItemChange(it))
                        },
                        onCancel = {
                            listener.onSelectCategorySuccess(vm.getSelectedTitle())
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent fragment must implement Listener; otherwise this cast throws.
        listener = parentFragment as Listener
        val checkedBookIds = listener.getCheckedBookIds()
        // Runs on every view creation, and the view model skips reloading when the ids are
        // unchanged.
        vm.handleEvent(UpdateCategoryEvent.Initial(checkedBookIds))
    }
}
