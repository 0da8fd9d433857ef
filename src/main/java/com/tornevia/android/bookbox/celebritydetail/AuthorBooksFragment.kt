/*
 * Hosts the author books screen in a Compose view and connects its callbacks to dialogs whose
 * results come back through the child fragment manager. The view model is scoped to this fragment.
 * Tapping the switcher opens a booklist switcher dialog for the current title. In onCreate, two
 * result listeners are registered: a switcher result hands the selected ids to the view model, and
 * a review editor result makes it reload the review list.
 */
package com.tornevia.android.bookbox.celebritydetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ReaderViewModel

@AndroidEntryPoint
class AuthorBooksFragment: Fragment() {

    private val viewModel: ReaderViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view and not the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The title id is read when the lambda runs, not when the content is set, so the
                // dialog gets whichever title the view model holds at tap time.
                val openTitleBookshelfSwitcher = {
                    BooklistSwitcherDialogFragment
                        .new(viewModel.titleId.value)
                        .show(childFragmentManager, TAG_BOOKLIST_SWITCHER)
                }

                AuthorBooksScreen(
                    onTitle = {},
                    onReviewComment = { review ->
                        openReviewEditor(review)
                    },
                    openTitleBookshelfSwitcher = openTitleBookshelfSwitcher,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as lifecycle owner means results are delivered only while the fragment is
        // at least started, and the listener is removed when it is destroyed.
        childFragmentManager.setFragmentResultListener("BooklistSwitcherDialog:SUCCESS_RESULT", this) { requestKey, bundle ->
            if (requestKey == "BooklistSwitcherDialog:SUCCESS_RESULT") {
                // If the bundle has no long array under KEY_SELECTED, getLongArray gives null and
                // the booklist is left unchanged.
                bundle.getLongArray(KEY_SELECTED)?.let { selected ->
                    viewModel.switchBooklist(selected)
                }
            }
        }
        childFragmentManager.setFragmentResultListener("CelebrityReviewEditor:SUCCESS_RESULT", this) { requestKey, _ ->
            if (requestKey == "CelebrityReviewEditor:SUCCESS_RESULT") viewModel.reloadReviewList()
        }
    }
}
