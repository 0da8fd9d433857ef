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
import unnamed.PagingViewModel
import unnamed.VideoConflictParams
import unnamed.VideoRankCallbacks
import unnamed.VideoRankEvent
import unnamed.WriteToggleVideoEvent

/**
 * The video counterpart of the ranked books screen, following the same dialog, result and refresh
 * flow with video types.
 */
@AndroidEntryPoint
class DouBanRankVideosFragment: BaseFragment(), VideoRankCallbacks {
    private val viewModel: PagingViewModel by viewModels()

    @SuppressLint("CoroutineCreationDuringComposition")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                BaseTheme {
                    Surface(Modifier.fillMaxSize()) {
                        Scaffold(
                            topBar = {
                                TopAppBar(
                                    title = { Text(text = stringResource(R.string.label_douban_top_rank_videos), color = MaterialTheme.colors.onSurface) },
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
                            DouBanTopRankVideosScreen(viewModel = viewModel,
                                addVideoToList = {openVideoMarkDialog(it)},
                                onNavigateToGlobalSearch = {
                                    findNavController().navigate(R.id.go_global_search)
                                },
                                onShowSnackbar = { message, label, onFinish ->
                                    snack(message = message,
                                        actionLabel = label,
                                        onActionPerform = {},
                                        onFinish
                                    )
                                },)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("CoroutineCreationDuringComposition")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        // The load runs in the view lifecycle scope and is cancelled when the view is destroyed. A
        // missing back stack entry skips it.
        viewLifecycleOwner.lifecycleScope.launch {
            savedStateHandle?.run {
                VideoSuggestionLoader(fragment = this@DouBanRankVideosFragment,
                    category = get<String>(ARG_CATEGORY),
                    viewModel = null).load()
            }
        }
    }

    override fun getSummary(): VideoConflictParams = viewModel.summary

    /**
     * The item is serialized first and the summary second. The order must match
     * VideoMarkDialogFragment's constructor.
     */
    private fun openVideoMarkDialog(item: RankVideoWithoutMark) {
        val currentSummary = viewModel.summary
        VideoMarkDialogFragment(
            serialize(item),
            serialize(currentSummary)
        ).show(parentFragmentManager, VideoMarkDialogFragment.TAG)
    }

    override fun setVideoListener(event: WriteToggleVideoEvent?) {
        // A null event is ignored.
        event?.let{viewModel.handleEvent(VideoRankEvent(it))}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This key has to match the one the video mark dialog uses when it reports success. It is
        // registered in onCreate so results survive view recreation.
        parentFragmentManager.setFragmentResultListener("VideoMarkDialog:SUCCESS_RESULT", this) { _, bundle ->
            bundle.getString(RESULT_MESSAGE)?.let { message ->
                snack(message) {}
                // The refresh is forwarded only when the result carries a message.
                parentFragmentManager.setFragmentResult(FragmentConstants.REFRESH_VIDEO_LIST, bundle)
            }
        }
    }
}
