/*
 * Shows a TV detail screen in a dialog fragment using Compose, and turns user actions into view
 * model events. When the view is created, it reads a string-and-id-list pair from the parent
 * fragment and sends it in an Initial event. A parse request passes a callback, and the view model
 * uses it to choose between the conflict dialog and the mark dialog. This fragment listens to both
 * dialogs: it gives them data from the view model and sends their results back as FixConflict or
 * NewMark events.
 */
package com.tornevia.android.bookbox.tmdbtv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.resourceconflict.VideoConflictData
import com.tornevia.android.bookbox.resourceconflict.VideoConflictDialog
import com.tornevia.android.bookbox.videomark.VideoMarkDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseComposeDialogFragment::class)
class TmdbTvDetailDialog : Hilt_TmdbTvDetailDialog(), VideoConflictDialog.Listener,
    VideoMarkDialog.Listener {

    /**
     * Scoped to this fragment, so it outlives view recreation and keeps the state that child
     * dialogs read.
     */
    private val vm: TmdbTvDetailViewModel by viewModels()
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set here so it is ready before onViewCreated reads it; the cast throws if there is no
        // parent fragment or the parent does not implement Listener.
        listener = (parentFragment as Listener)
        return ComposeView(requireContext()).apply {
            // Disposes the composition together with the fragment's view lifecycle rather than on
            // window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand) {
                    TmdbTvDetailScreen(
                        uiState = uiState,
                        onNavigationClick = ::dismiss,
                        onRetry = { vm.handleEvent(TmdbTvDetailEvent.Retry) },
                        onDismissSnackbar = {
                            vm.handleEvent(TmdbTvDetailEvent.ShowSnackbar(null))
                        },
                        onParse = { item ->
                            vm.handleEvent(TmdbTvDetailEvent.Parse(item) { action ->
                                when (action) {
                                    // Shown in childFragmentManager, so this fragment, which
                                    // implements the dialog's Listener, is its parent.
                                    ActionDialog.CONFLICT -> VideoConflictDialog().show(
                                        childFragmentManager, "VideoConflictDialog"
                                    )
                                    ActionDialog.MARK -> VideoMarkDialog().show(
                                        childFragmentManager, "VideoMarkDialog"
                                    )
                                }
                            })
                        },
                        onClickItem = ::onClickItem
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tmdbTvDetail = listener.tmdbTvDetail
        // onViewCreated runs every time the view is recreated, so the retained view model receives
        // Initial again each time.
        vm.handleEvent(TmdbTvDetailEvent.Initial(tmdbTvDetail.first, tmdbTvDetail.second))
    }

    private fun onClickItem(item: UiTvSeason) {
        // Seasons with a lejiId of zero or less have no destination, so clicking them does
        // nothing.
        if (item.lejiId > 0) {
            findNavController().navigate(NavMainDirections.actionToVideo(item.lejiId))
        }
    }

    interface Listener {
        val tmdbTvDetail: Pair<String, List<Long>>
    }

    /**
     * A getter, so each read gets the view model's current value rather than a snapshot.
     */
    override val conflictData: VideoConflictData get() = vm.videoConflictData

    override fun dismissVideoConflictDialog(
        isRoute: Boolean,
        sourceItemId: Long,
        newMark: VideoMark?,
        conflictMark: List<VideoMark>
    ) {
        // When isRoute is true, no FixConflict event is sent to the view model.
        if (isRoute) return
        vm.handleEvent(TmdbTvDetailEvent.FixConflict(sourceItemId, newMark, conflictMark))
    }

    override val targetVideoId get() = vm.getTargetVideoId()

    override fun onVideoMarkDialogFinished(mark: VideoMark?) {
        // Forwards the result unchanged, including null.
        vm.handleEvent(TmdbTvDetailEvent.NewMark(mark))
    }
}
