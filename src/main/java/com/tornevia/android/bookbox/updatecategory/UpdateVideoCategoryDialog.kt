/*
 * Shows a single-choice category picker in Compose, hosted by a parent fragment that must
 * implement Listener. Once the view exists, the dialog asks the parent for its checked video ids
 * and sends them to the view model as an Initial event. Item picks go to handleEvent, and the view
 * model's uiState drives the screen. On confirm, checkedTitle is passed back to the parent, then
 * the dialog dismisses itself.
 */
package com.tornevia.android.bookbox.updatecategory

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
class UpdateVideoCategoryDialog: Hilt_UpdateVideoCategoryDialog() {

    private val vm by viewModels<UpdateVideoCategoryViewModel>()
    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collects only while the lifecycle is at least STARTED.
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme {
                    UpdateCategoryScreen(
                        label = "单选",
                        multiple = false,
                        checkedItems = uiState.checkedItems,
                        allItems = uiState.items,
                        onChange = { vm.handleEvent(UpdateCategoryEvent.ItemChange(it)) },
                        onConfirm = {
                            listener.onSelectCategorySuccess(vm.checkedTitle)
                            this@UpdateVideoCategoryDialog.dismiss()
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if there is no parent fragment or it does not implement Listener.
        listener = parentFragment as Listener
        // Runs on every view creation, so a recreated view sends Initial again with the parent's
        // current ids.
        vm.handleEvent(UpdateCategoryEvent.Initial(listener.getCheckedVideoIds()))
    }

    interface Listener {
        fun onSelectCategorySuccess(category: String)
        fun getCheckedVideoIds(): List<Long>
    }
}
