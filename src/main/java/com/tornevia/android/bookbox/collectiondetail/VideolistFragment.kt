/*
 * Shows one videolist's detail screen and runs the dialogs that act on it. Screen events go to the
 * view model. Taps open the editor, add-videos, switcher and mark dialogs on the child fragment
 * manager. The fragment implements each dialog's listener interface, so the dialogs pull the list
 * id, checked ids, editor data and target video through it. Each success they report is turned
 * into a view model event. The list to show comes from the "id" and "title" arguments, which are
 * read again whenever the view is created.
 */
package com.tornevia.android.bookbox.collectiondetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.videolistaddvideos.VideolistAddVideosDialog
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorData
import com.tornevia.android.bookbox.videolisteditor.VideolistEditorDialog
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import com.tornevia.android.bookbox.collectionswitcher.VideolistSwitcherDialog
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class VideolistFragment : Hilt_VideolistFragment(), VideolistEditorDialog.Listener, VideolistAddVideosDialog.Listener,
    VideolistSwitcherDialog.Listener, VideoMarkDialog.Listener {
    /**
     * Fragment-scoped view model, and the single source for everything the dialogs read through
     * the listener members below.
     */
    private val viewModel: VideolistViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Both flows are collected only while the lifecycle is at least started, and every
                // new value triggers recomposition.
                val themeBrand by viewModel.themeBrand.collectAsStateWithLifecycle()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                // The editor opens with the loaded videolist; before the detail loads the tap does
                // nothing.
                val openVideolistEditor = {
                    if (uiState.detailLoadingState is com.tornevia.android.bookbox.common.presentation.LoadingState.Success) {
                        VideolistEditorDialog().show(childFragmentManager, TAG_VIDEOLIST_EDITOR)
                    }
                }

                // The checked videos go to the switcher, which adds them to other lists.
                val openVideolistSwitcher = {
                    VideolistSwitcherDialog().show(childFragmentManager, TAG_VIDEOLIST_SWITCHER)
                }

                // The add dialog finds the target list through videolistId.
                val openAddVideoDialog = {
                    VideolistAddVideosDialog().show(childFragmentManager, TAG_ADD_VIDEOS)
                }

                BbTheme(themeBrand) {
                    CollectionDetailScreen(
                        uiState = uiState,
                        onNavigationClick = { findNavController().navigateUp() },
                        onEvent = viewModel::handleEvent,
                        onClickItem = {
                            findNavController().navigate(VideolistFragmentDirections.actionToVideo(it.id, it.title, it.avatar))
                        },
                        onClickItemMark = {
                            viewModel.currentVideoId = it.id
                            VideoMarkDialog().show(childFragmentManager, "VideoMarkDialog")
                        },
                        onClickAddItems = openAddVideoDialog,
                        onClickEditCollection = openVideolistEditor,
                        onClickDeleteCollection = {
                            viewModel.handleEvent(CollectionDetailEvent.DeleteCollection { findNavController().navigateUp() })
                        },
                        onClickSwitchChecked = openVideolistSwitcher,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list square and the other screens pass the list's "id" and "title".
        val args = requireArguments()
        // Runs on every view creation. With no "id" argument Bundle returns 0, and with no "title"
        // an empty string is used.
        viewModel.handleEvent(CollectionDetailEvent.Initial(args.getLong("id"), args.getString("title") ?: ""))
    }

    /**
     * Unlike the booklist case, this is non-null, so the view model must always be able to supply
     * editor data.
     */
    override val videolistEditorData: VideolistEditorData
        get() = viewModel.editorData

    override fun onVideolistEditorDialogSuccess(item: Videolist) {
        viewModel.handleEvent(CollectionDetailEvent.NewVideolist(item))
    }

    override val videolistId: Long
        get() = viewModel.videolistId

    /**
     * toMutableList makes a new list, so the dialog may change it without touching the view
     * model's checked ids.
     */
    override fun getCheckedVideoIds(): MutableList<Long> = viewModel.checkedIds.toMutableList()

    override fun onVideoSwitchVideolistSuccess() {
        viewModel.handleEvent(CollectionDetailEvent.AfterSwitchSuccess)
    }

    /**
     * The id from the last mark tap, or the view model's initial value if none has happened yet.
     */
    override val targetVideoId: Long
        get() = viewModel.currentVideoId

    private companion object {
        const val TAG_VIDEOLIST_EDITOR = "VideolistEditorDialog"
        const val TAG_VIDEOLIST_SWITCHER = "VideolistSwitcherDialog"
        const val TAG_ADD_VIDEOS = "VideolistAddVideosDialog"
    }
}
