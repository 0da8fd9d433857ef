package com.tornevia.android.bookbox.collectionsquare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.tornevia.android.bookbox.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragment
import unnamed.VideolistViewModel

@AndroidEntryPoint
class VideolistListFragment : BaseFragment() {

    private val viewModel: VideolistViewModel by viewModels()

    /**
     * The listener is tied to this fragment's lifecycle, so results reach it only while it is at
     * least started and stop after it is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handle the dialog editor result
        parentFragmentManager.setFragmentResultListener(
            "VideolistEditorDialog:SUCCESS_RESULT",
            this
        ) { _, bundle ->
            @Suppress("DEPRECATION")
            val videolist = bundle.getSerializable(VideolistEditorDialog.VIDEOLIST) as Videolist?
            videolist?.let {
                // A missing or null videolist in the result bundle causes no navigation.
                navigateToVideolist(it.title, it.id)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed along with the view tree's lifecycle, so it follows the
        // fragment view and not the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                val recentReced by viewModel.recentVideolists.collectAsState()
                LazyColumn {
                    // A null data value is shown as an empty list.
                    items(recentReced.data?: emptyList()){ videolist ->
                        CollectionsItem(title = videolist.title, desc = videolist.desc, modifier = Modifier.clickable { navigateToVideolist(videolist.title, videolist.id) })
                    }
                }
            }
        }
    }

    /**
     * Row taps and editor results share this path, so the destination always receives the "id" and
     * "title" arguments.
     */
    fun navigateToVideolist(title: String, id: Long) {
        val navController = findNavController(this)
        navController.navigate(
            R.id.action_to_videolist,
            bundleOf("id" to id, "title" to title),
            null
        )
    }

}
