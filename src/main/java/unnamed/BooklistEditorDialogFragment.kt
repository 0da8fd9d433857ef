/*
 * Shows a bottom sheet that lists the view model's booklists so the user can pick one to import
 * books into, with a spinner until the list data arrives. Picking a list passes it to
 * viewModel.importBooks. A fragment result posted under the editor's success key makes the view
 * model reload its booklists, and the sheet re-reads uiState, so the reloaded lists appear.
 * Closing the sheet dismisses the fragment after a short wait, while the close icon in the title
 * dismisses it at once.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.tornevia.android.bookbox.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BooklistEditorDialogFragment : HiltFragmentBase4() {

    /**
     * Scoped to this fragment, so the same instance serves both the result listener and the
     * composed UI.
     */
    private val viewModel by viewModels<BooklistSelectViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as lifecycle owner, so it outlives view
        // recreation and is dropped on destroy. The bundle is ignored: any result under this key
        // only triggers a reload.
        parentFragmentManager.setFragmentResultListener(
            "BooklistEditorDialog:SUCCESS_RESULT",
            this
        ) { _, _ ->
            viewModel.updateBooklists()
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
                    // Collected only while the lifecycle is at least STARTED, and each new state
                    // recomposes the sheet.
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                    AppBottomSheet(
                        modifier = Modifier.fillMaxSize(),
                        onClose = {
                            lifecycleScope.launch {
                                // Runs in the fragment's lifecycleScope, so if the fragment is
                                // destroyed within the 300 ms the coroutine is cancelled and
                                // dismiss is never reached.
                                delay(300L)
                                dismiss()
                            }
                        },
                        title = {
                            AppBottomSheetTitle(
                                leading = { AppBottomSheetTitleClose(onClose = { dismiss() }) },
                                title = stringResource(id = R.string.select_booklist_for_import),
                                actions = {}
                            )
                        },
                        content = {
                            uiState.data?.let { booklists ->
                                BooklistsContent(
                                    modifier = Modifier.fillMaxSize(),
                                    data = booklists,
                                    onBookClick = {},
                                    onSelect = {
                                        viewModel.importBooks(
                                            it
                                        )
                                    },
                                    showImportCover = true
                                )
                            } ?: Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(24.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // Shown whenever uiState.data is null. A non-null but empty list
                                // goes to BooklistsContent instead.
                                AppProgressIndicator()
                            }
                        }
                    )

                }
            }
        }
    }
}
