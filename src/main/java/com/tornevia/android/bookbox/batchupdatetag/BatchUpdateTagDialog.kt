/*
 * Hosts a Compose screen in a dialog for changing the tags of a batch of items. The opener
 * supplies a resource type code and an id array as arguments, which onViewCreated forwards to the
 * fragment-scoped view model as an Initial event. Each screen callback then becomes a view-model
 * event, while the theme brand and UI state flow back as collected state. A successful submit
 * publishes a fragment result and closes the dialog, and navigating away asks for confirmation
 * first.
 */
package com.tornevia.android.bookbox.batchupdatetag

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class BatchUpdateTagDialog : Hilt_BatchUpdateTagDialog() {

    private val vm: BatchUpdateTagViewModel by viewModels()

    interface Listener {
        fun getBatchUpdateTagData(): Pair<ResourceType, List<Long>>
        fun onBatchUpdateTagDialogFinished() {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than window
            // detachment, so the content is torn down together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Both flows are collected only while the view lifecycle is at least started, so
                // updates stop while the dialog is in the background.
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand) {
                    BatchUpdateTagScreen(
                        uiState = uiState,
                        onNavigationClick = { onDismiss() },
                        onSubmit = { confirmed ->
                            vm.handleEvent(BatchUpdateTagEvent.Submit(confirmed))
                        },
                        onCheckTag = { tagId ->
                            vm.handleEvent(BatchUpdateTagEvent.CheckItem(tagId))
                        },
                        onDismissSnackbar = {
                            vm.handleEvent(BatchUpdateTagEvent.DismissSnackbar)
                        },
                        // The opener listens for this result (the home screens refresh on it).
                        onSuccess = {
                            setFragmentResult(SUCCESS_RESULT, Bundle())
                            dismiss()
                        },
                        onDismissClearPrompt = {
                            vm.handleEvent(BatchUpdateTagEvent.DismissClearPrompt)
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The opener hands the resource type's code and the checked ids over as arguments.
        val batchUpdateTagData = ResourceType.from(requireArguments().getInt(RESOURCE_TYPE)) to
            (requireArguments().getLongArray(BV_IDS)?.toList() ?: emptyList())
        // This runs on every view creation, so Initial is sent again when the view is recreated,
        // even though the view model itself survives.
        vm.handleEvent(BatchUpdateTagEvent.Initial(batchUpdateTagData.first, batchUpdateTagData.second))
    }

    /**
     * The cancel button only closes the alert and keeps this dialog open. Only the discard button
     * dismisses it, dropping the unsubmitted choices.
     */
    private fun onDismiss() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(resources.getString(R.string.discard_message))
            .setNegativeButton(resources.getString(R.string.cancel)) { _, _ ->
            }
            .setPositiveButton(resources.getString(R.string.discard)) { _, _ ->
                dismiss()
            }
            .show()
    }

    /**
     * Each key is prefixed with the class name so it stays distinct within the shared argument
     * bundle and the fragment result namespace.
     */
    companion object {
        const val RESOURCE_TYPE = "BatchUpdateTagDialog:RESOURCE_TYPE"
        const val BV_IDS = "BatchUpdateTagDialog:BV_IDS"
        const val SUCCESS_RESULT = "BatchUpdateTagDialog:SUCCESS_RESULT"
    }
}
