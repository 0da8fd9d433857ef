/*
 * Hosts the review page as a Compose view inside a Hilt fragment. The view model's LiveData state
 * is turned into a flow and collected for BookReviewScreen. A separate action LiveData decides
 * whether to leave the page or show a toast. The review id from the navigation arguments is sent
 * once the observers are in place.
 */
package com.tornevia.android.bookbox.bookreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.asFlow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * A review of a book, opened by the global action_to_book_review with the review's id: its title,
 * date and text, and a delete that leaves the page once the server has removed the review.
 */
@AndroidEntryPoint(Fragment::class)
class BookReviewFragment : Hilt_BookReviewFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation while
     * the fragment stays on the back stack.
     */
    private val viewModel: BookReviewViewModel by viewModels()
    private val args: BookReviewFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle ends, not the
            // fragment's own, so a view rebuilt from the back stack gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // remember keeps one flow across recompositions, so collection is not restarted.
                // An empty BookReviewViewState shows until the LiveData emits.
                val state by remember { viewModel.state.asFlow() }.collectAsState(BookReviewViewState())
                BbTheme {
                    BookReviewScreen(
                        state = state,
                        time = viewModel.getReviewTime(),
                        onClickNavigation = { findNavController().navigateUp() },
                        onRetry = { viewModel.handleEvent(BookReviewEvent.Retry) },
                        onDelete = { viewModel.handleEvent(BookReviewEvent.Delete) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // navigateUp never runs against a dead view.
        viewModel.actionState.observe(viewLifecycleOwner) { action ->
            // A deleted review has no page to show any more.
            if (action.success) {
                findNavController().navigateUp()
                return@observe
            }
            // The failure is read through getContentIfNotHandled, and only a non-null result shows
            // a toast. A null message falls back to a fixed text.
            action.failure?.getContentIfNotHandled()?.let {
                Toast.makeText(requireContext(), it.message ?: "出了些问题", Toast.LENGTH_SHORT).show()
            }
        }
        // Initial is sent after the observer is registered, so a result that arrives quickly is
        // not missed. It is sent again each time the view is created.
        viewModel.handleEvent(BookReviewEvent.Initial(args.id))
    }
}
