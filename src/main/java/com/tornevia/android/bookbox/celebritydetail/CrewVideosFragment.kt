/*
 * Hosts the crew videos screen in a Compose view and connects its callbacks to a videolist
 * switcher dialog and a review editor. Their results come back through child fragment manager
 * listeners that are registered in onCreate. A switcher result passes the chosen ids to the view
 * model. An editor result makes it reload reviews.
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
import unnamed.TitleDetailViewModel

@AndroidEntryPoint
class CrewVideosFragment : Fragment() {

    private val viewModel: TitleDetailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, so it is rebuilt each
            // time the fragment's view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The title id is read when the switcher is opened, so the dialog gets the current
                // value and not the one held at composition.
                val openVideolistSwitcher = {
                    VideolistSwitcherDialogFragment
                        .new(viewModel.titleId.value)
                        .show(childFragmentManager, TAG_VIDEOLIST_SWITCHER)
                }
                CrewVideosScreen(
                    onTitle = {},
                    onReviewComment = {openReviewEditor(it)},
                    openTitleVideolistSwitcher = openVideolistSwitcher
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle: delivery waits until it is started, and the listener
        // is dropped on destroy.
        childFragmentManager.setFragmentResultListener("VideolistSwitcherDialog:SUCCESS_RESULT", this) { requestKey, bundle ->
            if (requestKey == "VideolistSwitcherDialog:SUCCESS_RESULT") {
                // A missing or null id array under KEY_SELECTED skips the switch.
                bundle.getLongArray(KEY_SELECTED)?.let { selected ->
                    viewModel.switchVideolist(selected)
                }
            }
        }
        childFragmentManager.setFragmentResultListener("CelebrityReviewEditor:SUCCESS_RESULT", this) { requestKey, _ ->
            if (requestKey == "CelebrityReviewEditor:SUCCESS_RESULT") viewModel.reloadReviewList()
        }
    }
}
