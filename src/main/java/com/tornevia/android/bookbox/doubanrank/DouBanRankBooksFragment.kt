package com.tornevia.android.bookbox.doubanrank

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.BookConflictParams
import unnamed.BookRankCallbacks
import unnamed.BookRankEvent
import unnamed.ReadingSessionViewModel
import unnamed.WriteToggleBookEvent

/**
 * Shows the ranked books list and implements BookRankCallbacks so the mark dialog can read the
 * summary and send toggle events back to this fragment's view model.
 */
@AndroidEntryPoint
class DouBanRankBooksFragment : BaseFragment(), BookRankCallbacks {
    private val viewModel: ReadingSessionViewModel by viewModels()
    @SuppressLint("CoroutineCreationDuringComposition")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                BaseTheme {
                    Surface(Modifier.fillMaxSize()) {
                        Scaffold(
                            topBar = {
                                TopAppBar(
                                    title = { Text(text = stringResource(R.string.label_douban_top_rank_books), color = MaterialTheme.colors.onSurface) },
                                    actions = {
                                        IconButton(onClick = {
                                            findNavController().navigate(R.id.go_global_search)
                                        }) {
                                            Icon(
                                                imageVector = Icons.Filled.Search,
                                                contentDescription = "search key words input",
                                                tint = MaterialTheme.colors.onSurface
                                            )
                                        }
                                }) },
                        ) {
                            DouBanTopRankBooksScreen(
                                onShowSnackbar = {message, label, onFinish ->
                                    snack(message = message,
                                        actionLabel = label,
                                        onActionPerform = {}, onFinish)
                                },
                                viewModel = viewModel,
                                onNavigateToGlobalSearch = {
                                    findNavController().navigate(R.id.go_global_search)
                                },
                                onReadBook = { navToReading(it) }) {
                                // The trailing lambda receives the row to mark and opens the
                                // dialog for it.
                                openBookMarkDialog(it)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun navToReading(bookId: Int) {
        val action = DiscoverNavigationDirections.goReading(bookId = bookId)
        findNavController().navigate(action)
    }

    /**
     * The summary is read when the dialog opens, so the dialog gets a snapshot and later changes
     * in the view model do not reach it.
     */
    private fun openBookMarkDialog(item: RankBookWithoutMark) {
        val currentSummary = viewModel.summary
        // The summary is serialized first and the item second, which is the reverse of the order
        // used by the video dialog.
        BookMarkDialogFragment(
            serialize(currentSummary),
            serialize(item)
        ).show(parentFragmentManager, BookMarkDialogFragment.TAG)
    }

    override fun setBookMarkListener(event: WriteToggleBookEvent?) {
        // A null event is ignored, so nothing reaches the view model.
        event?.let{viewModel.handleEvent(BookRankEvent(it))}
    }

    override fun getSummary(): BookConflictParams = viewModel.summary

    /**
     * The listener is registered in onCreate with this fragment as lifecycle owner, so results
     * sent while the view is recreated are still delivered once the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This key has to match the one the book mark dialog uses when it reports success.
        parentFragmentManager.setFragmentResultListener("BookMarkDialog:SUCCESS_RESULT", this) { _, bundle ->
            bundle.getString(RESULT_MESSAGE)?.let { message ->
                snack(message)
                // The same bundle is passed on so list screens listening for REFRESH_BOOK_LIST
                // reload. This only happens when a message is present.
                parentFragmentManager.setFragmentResult(FragmentConstants.REFRESH_BOOK_LIST, bundle)
            }
        }
    }

    @SuppressLint("CoroutineCreationDuringComposition")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When there is no current back stack entry the handle is null and no suggestions load.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        // The coroutine is tied to the view lifecycle, so a load still running is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            savedStateHandle?.run {
                BookSuggestionLoader(fragment = this@DouBanRankBooksFragment,
                    category = get<String>(ARG_CATEGORY),
                    viewModel = null).load()
            }
        }
    }
}
