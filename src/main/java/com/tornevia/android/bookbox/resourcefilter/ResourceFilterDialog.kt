/*
 * Shows a bottom-sheet dialog with a Compose screen for editing a ResourceFilter. The parent
 * fragment acts as Listener. It supplies the starting filter and whether to show the list-style
 * section, receives the confirmed filter, and hears about every dismissal. Each UI callback is
 * forwarded as an event to the view model, whose uiState drives the screen.
 */
package com.tornevia.android.bookbox.resourcefilter

import android.app.Dialog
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.domain.model.ResourceFilter
import com.tornevia.android.bookbox.resourcefilter.ui.ResourceFilterPagerScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResourceFilterDialog : Hilt_ResourceFilterDialog() {
    /**
     * Set in onViewCreated from the parent fragment, so reading it before then throws.
     */
    lateinit var listener: Listener
    private val vm: ResourceFilterViewModel by viewModels()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from cancel, confirm or a swipe, after any
        // onSelectedFilter call.
        listener.dismissResourceFilterDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // This cast gives access to behavior and holds only if the base class creates a
            // BottomSheetDialog.
            this as BottomSheetDialog
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Opening expanded and skipping the collapsed state makes a downward drag dismiss the
            // sheet instead of stopping at peek height.
            behavior.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog must be shown from a fragment's child manager, and that fragment must
        // implement Listener.
        listener = parentFragment as Listener
        // Sent each time the view is created, seeding the view model with the listener's current
        // filter and section flag.
        vm.handleEvent(ResourceFilterEvent.Initial(listener.getCurrentFilter(), listener.showListStyleSection()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than to window
            // attachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme {
                    // Cancel only dismisses, so the listener never gets a filter. Confirm reads
                    // vm.filter and delivers it before dismissing.
                    ResourceFilterPagerScreen(
                        uiState,
                        onCategoryChanged = { vm.handleEvent(ResourceFilterEvent.CategoryChange(it)) },
                        onStatusChanged = { vm.handleEvent(ResourceFilterEvent.StatusChange(it)) },
                        onSortChanged = { vm.handleEvent(ResourceFilterEvent.SortChange(it)) },
                        onListStyleChanged = { vm.handleEvent(ResourceFilterEvent.ListStyleChange(it)) },
                        onChangeRating = { vm.handleEvent(ResourceFilterEvent.RatingChange(it)) },
                        onAddTitle = { vm.handleEvent(ResourceFilterEvent.TitleChange(it)) },
                        onAddNewTitle = { vm.handleEvent(ResourceFilterEvent.AddNewTitle(it)) },
                        onRemoveTitle = { vm.handleEvent(ResourceFilterEvent.RemoveTitle(it)) },
                        onInputTitleChanged = { vm.handleEvent(ResourceFilterEvent.InputTitleChange(it)) },
                        onCancelClick = { dismiss() },
                        onConfirmClick = {
                            listener.onSelectedFilter(vm.filter)
                            dismiss()
                        },
                    )
                }
            }
        }
    }

    interface Listener {
        fun getCurrentFilter(): ResourceFilter
        fun onSelectedFilter(filter: ResourceFilter)
        /**
         * By default the list-style section is shown and the dismissal hook does nothing.
         */
        fun showListStyleSection(): Boolean = true
        fun dismissResourceFilterDialog() {}
    }
}
