/*
 * Shows a list of video excerpts in a Compose screen inside a dialog fragment, with the state kept
 * in a view model. Once the view exists, the fragment pulls an excerpt list, a Long and a String
 * from its parent through Listener and sends them to the view model as an Initial event. Tapping a
 * video navigates to the video destination. Tapping share sends a ClickShare event whose callback
 * opens VideoExcerptPosterDialog as a child fragment, and poster data requests are answered by the
 * view model.
 */
package com.tornevia.android.bookbox.timelinevideoexcerpt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.videoexcerptposter.VideoExcerptPosterData
import com.tornevia.android.bookbox.videoexcerptposter.VideoExcerptPosterDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class TimelineVideoExcerptDialog : Hilt_TimelineVideoExcerptDialog(), VideoExcerptPosterDialog.Listener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than window
            // detachment, so the content is rebuilt with each new fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Both flows are collected only while the view lifecycle is at least STARTED, and
                // each new value recomposes the screen.
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand) {
                    TimelineVideoExcerptScreen(
                        uiState = uiState,
                        onNavigationClick = { dismiss() },
                        onClickVideo = {
                            findNavController().navigate(NavMainDirections.actionToVideo(
                                it.videoId,
                                it.videoTitle,
                                it.videoAvatar
                            ))
                        },
                        onClickShare = {
                            vm.handleEvent(TimelineVideoExcerptEvent.ClickShare(
                                item = it,
                                callback = {
                                    VideoExcerptPosterDialog().show(childFragmentManager, "VideoExcerptPosterDialog")
                                }
                            ))
                        }
                    )
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent fragment must implement Listener; a missing parent or another type makes this
        // cast throw.
        listener = parentFragment as Listener
        val videoExcerptTriple = listener.getVideoExcerptList()
        // This runs on each view creation, so Initial is sent again whenever the view is
        // recreated.
        vm.handleEvent(TimelineVideoExcerptEvent
            .Initial(videoExcerptTriple.first, videoExcerptTriple.second, videoExcerptTriple.third))
    }

    /**
     * Scoped to this fragment, so the state survives configuration changes while the fragment
     * instance lives.
     */
    private val vm: TimelineVideoExcerptViewModel by viewModels()
    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    lateinit var listener: Listener

    override fun getPosterData(): VideoExcerptPosterData = vm.getPosterData()

    interface Listener {
        fun getVideoExcerptList(): Triple<List<VideoExcerpt>, Long, String>
    }
}
