package com.tornevia.android.bookbox.myfollow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.tornevia.android.bookbox.ui.theme.BookBoxTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DualFlowViewModel

/**
 * Shows two lists, followed users and followers, each backed by its own pager in the shared view
 * model.
 */
@AndroidEntryPoint(Fragment::class)
class MyFollowFragment : Hilt_MyFollowFragment() {
    private val viewModel by viewModels<DualFlowViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Both pagers are collected at the top of the composition so each keeps its loaded
                // pages while the route switches between lists.
                val pagingFollow = viewModel.pagingFollow.flow.collectAsLazyPagingItems()
                val pagingFollower = viewModel.pagingFollower.flow.collectAsLazyPagingItems()

                BookBoxTheme {
                    MyFollowRoute(
                        pagingFollow = pagingFollow,
                        pagingFollower = pagingFollower,
                        navigateUp = { findNavController().navigateUp() },
                        onFollowClick = { userId, following ->
                            viewModel.handleFollowAction(userId, following)
                        }
                    )
                }
            }
        }
    }
}
