/*
 * Shows a bottom sheet of RelevantViewModel's entries. A related book can be opened in the store,
 * and AddRelevantDialogFragment can be opened either to edit an existing entry or to add a new
 * one. Fragment results tie the flow together: the editor's success key refreshes the view model,
 * and the add dialog's success key dismisses this sheet. Both listeners are registered on
 * parentFragmentManager, the same manager the editor is shown on.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RelevantDialogFragment : HiltDialogFragmentBase() {

    private val viewModel by viewModels<RelevantViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as owner, so it survives view recreation. The
        // bundle is ignored, and any result under this key only refreshes.
        parentFragmentManager.setFragmentResultListener(
            "RelevantEditorDialog:SUCCESS_RESULT",
            this
        ) { _, _ ->
            viewModel.refresh()
        }
        // A result under the add key closes this whole dialog rather than refreshing it.
        parentFragmentManager.setFragmentResultListener(
            "AddRelevantDialog:SUCCESS_RESULT",
            this
        ) { _, _ ->
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code, so inflater and container go unused.
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppCompositionLocalProvider {
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                    // The title has no leading close button, so closing goes only through onClose.
                    // Editing passes the entry together with its ranges() to newEditorInstance,
                    // while adding calls it with no arguments. Both are shown under the same TAG
                    // on parentFragmentManager.
                    AppBottomSheet(
                        modifier = Modifier.fillMaxSize(),
                        onClose = {
                            lifecycleScope.launch {
                                // Runs in the fragment's lifecycleScope, so destruction within the
                                // 300 ms cancels it before dismiss.
                                delay(300L)
                                dismiss()
                            }
                        },
                        title = {
                            AppBottomSheetTitle(
                                leading = {},
                                title = stringResource(id = R.string.message_relevant_dialog_title),
                                actions = {}
                            )
                        },
                        content = {
                            RelevantContent(
                                modifier = Modifier.fillMaxSize(),
                                data = uiState.datum,
                                onBookClick = { rel ->
                                    rel.relatedBooks().firstOrNull()?.let {
                                        // Only the first related book is opened, passing its id
                                        // and cps. An entry with no related books does nothing on
                                        // click.
                                        findNavController().toStoreFragment(
                                            isInStore = true,
                                            repoId = it.id,
                                            cps = it.cps
                                        )
                                    }
                                },
                                onEditRelevant = {
                                    AddRelevantDialogFragment
                                        .newEditorInstance(
                                            it,
                                            it.ranges()
                                        )
                                        .show(
                                            parentFragmentManager,
                                            AddRelevantDialogFragment.TAG
                                        )
                                },
                                onAddRelevant = {
                                    AddRelevantDialogFragment
                                        .newEditorInstance()
                                        .show(
                                            parentFragmentManager,
                                            AddRelevantDialogFragment.TAG
                                        )
                                }
                            )
                        }
                    )

                }
            }
        }
    }
}
