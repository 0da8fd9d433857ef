package com.tornevia.android.bookbox.importbookexcerpt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Fetcher

/**
 * Imports excerpts either for one chosen book or in batch from a file and a books directory.
 */
@AndroidEntryPoint(Fragment::class)
class ImportBookExcerptFragment : Hilt_ImportBookExcerptFragment() {

    /**
     * Scoped to this fragment, unlike the list fragments, which share their parent's view model.
     */
    private val viewModel by viewModels<Fetcher>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the URI and the book are force-unwrapped; a result without either crashes.
        parentFragmentManager.setFragmentResultListener(
            "SelectBookDialog:SUCCESS_RESULT",
            this
        ) { _, bundle ->
            viewModel.importJsonFromReadingApp(
                uri = bundle.getString(SelectBookDialog.URI_RESULT_PARAM)!!.toUri(),
                book = bundle.getParcelable(SelectBookDialog.SUCCESS_RESULT_PARAM)!!
            )
        }
        // getInt returns 0 when the break point is absent, so a missing value starts from 0
        // instead of failing.
        parentFragmentManager.setFragmentResultListener(
            "BatchBookExcerptDialog:SUCCESS_RESULT",
            this
        ) { _, bundle ->
            viewModel.importJsonFromTitle(
                fileUri = bundle.getString(BatchBookExcerptDialog.URI_RESULT_PARAM)!!.toUri(),
                booksDir = bundle.getString(BatchBookExcerptDialog.BOOKS_DIR_RESULT_PARAM)!!.toUri(),
                breakPoint = bundle.getInt(BatchBookExcerptDialog.BREAK_POINT_RESULT_PARAM)
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                //stage
                var screenStage by remember { mutableStateOf(Init) }
                var uiState by remember { mutableStateOf(UiState()) }
                BookBoxTheme {
                    ImportBookExcerptScreen(
                        screenStage = screenStage,
                        uiState = uiState,
                        fetch = {
                            screenStage = ShowWarningDialog
                        },
                        navigationBack = {
                            findNavController().navigateUp()
                        },
                        failure = {
                            viewModel.reset()
                            uiState = uiState.copy(
                                singleTaskPhase = ExcerptImportPhase.Idle,
                                batchTaskPhase = ExcerptImportPhase.Idle
                            )
                        },
                        selectBooklist = {
                            screenStage = SwitchToBookList
                        },
                        selectBook = {
                            screenStage = SwitchToSelectBookDialog
                        }
                    )
                }
            }

        }
    }
}
