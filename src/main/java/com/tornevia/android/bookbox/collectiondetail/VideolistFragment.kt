package com.tornevia.android.bookbox.collectiondetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CollectionViewModel

@AndroidEntryPoint
class VideolistFragment: Fragment() {
    private val viewModel: CollectionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The view-tree lifecycle owns disposal, matching the fragment's view rather than its
            // window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Does nothing when openVideolist() yields null, so the editor never opens without
                // a target.
                val openVideolistEditor = {
                    viewModel.openVideolist()?.let {
                        VideolistEditorDialogFragment
                            .new(it)
                            .show(childFragmentManager, TAG_VIDEOLIST_EDITOR)
                    }
                }

                // No id is passed, and the result comes back as one long, not an array.
                val openVideolistSwitcher = {
                    VideolistSwitcherDialogFragment
                        .new()
                        .show(childFragmentManager, TAG_VIDEOLIST_SWITCHER)
                }

                val openAddVideoDialog = {
                    VideolistAddVideosDialogFragment().show(childFragmentManager, TAG_ADD_VIDEOS)
                }

                VideolistScreen(
                    onReviewComment = { review -> openReviewEditor(review) },
                    openVideolist = openVideolistEditor,
                    openVideolistSwitcher = openVideolistSwitcher,
                    openAddVideoDialog = openAddVideoDialog
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so editor, switcher and add dialogs delivering results across
        // view recreation still reach this fragment.
        childFragmentManager.setFragmentResultListener("VideolistEditorDialog:SUCCESS_RESULT", this) { requestKey, _ ->
            if (requestKey == "VideolistEditorDialog:SUCCESS_RESULT") viewModel.reloadOpenedVideolist()
        }
        childFragmentManager.setFragmentResultListener("VideolistSwitcherDialog:SUCCESS_RESULT", this) { requestKey, bundle ->
            if (requestKey == "VideolistSwitcherDialog:SUCCESS_RESULT") {
                // A missing KEY_SELECTED reads as 0 and is still passed to switchVideolist.
                bundle.getLong(KEY_SELECTED).let { selected ->
                    viewModel.switchVideolist(selected)
                }
            }
        }
        // Videos are added only when the bundle carries affection args; their ids go to addVideos
        // unchanged.
        childFragmentManager.setFragmentResultListener("VideolistAddVideosDialog:SUCCESS_RESULT", this) { requestKey, bundle ->
            bundle.getParcelableAffectionArgs()?.let { affectionArgs ->
                if (requestKey == "VideolistAddVideosDialog:SUCCESS_RESULT") viewModel.addVideos(affectionArgs.affectionIds)
            }
        }
    }
}
