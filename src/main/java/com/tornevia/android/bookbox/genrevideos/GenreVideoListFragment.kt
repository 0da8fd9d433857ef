/*
 * Shows the reviews of a video list in Compose, with search, sorting, tabs, a swipeable pager and
 * favorites. Data and actions go through ItemDetailViewModel. That view model is owned by the
 * parent fragment and is therefore shared with it. Screen-local state lives in remembered Compose
 * state: the current stage, the tab and pager state, and the search text. Each search change, sort
 * choice and favorite toggle is pushed straight to the view model. A result from the video list
 * switcher dialog is saved through the view model and confirmed with a toast.
 */
package com.tornevia.android.bookbox.genrevideos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ItemDetailViewModel

@AndroidEntryPoint
class GenreVideoListFragment : Fragment() {

    /**
     * requireParentFragment throws IllegalStateException when this fragment is not hosted inside
     * another fragment, so it can only be shown as a child fragment.
     */
    private val viewModel: ItemDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result bundle carries a parcelable under
        // VideolistSwitcherDialog.SUCCESS_RESULT_PARAM, which is saved as soon as the result
        // arrives while this fragment is at least started.
        parentFragmentManager.setFragmentResultListener(
            "VideolistSwitcherDialog:SUCCESS_RESULT",
            this
        ) { _, bundle ->
            viewModel.save(bundle.getParcelable(VideolistSwitcherDialog.SUCCESS_RESULT_PARAM)!!)
            toast("视频列表已切换为当前分类")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                //stage
                var screenStage by remember { mutableStateOf(Init) }
                // Updates go through copy, so each tab or pager change replaces the whole state
                // object and triggers recomposition.
                var uiState by remember { mutableStateOf(UiState()) }

                // Kept in the composition, so each keystroke is stored here and also passed to
                // searchByText; clearing passes an empty string.
                var reviewSearchText: String by remember { mutableStateOf("") }
                BookBoxTheme {
                    GenreVideoListScreen(
                        screenStage = screenStage,
                        uiState = uiState,
                        reviewList = viewModel.reviews.collectAsLazyPagingItems(),
                        sortOrder = viewModel.sortOrder,
                        categoryInfo = viewModel.listInfo,
                        searchVideoText = "",
                        onUpdateSearchVideoText = {},
                        onUpdateVideoSearchResult = {},
                        onClearSearchVideoText = {},
                        onCreateCategory = { },
                        onSelectGenreBooklist = {
                            screenStage = ShowSelectGenreVideolistDialog
                        },
                        onSelectReview = {
                            findNavController().navigate(
                                GenreVideoListFragmentDirections.actionGenreVideoListFragmentToReviewDetailFragment3(
                                    it.id
                                )
                            )
                        },
                        onNavigationBack = {
                            findNavController().navigateUp()
                        },
                        onGoAddFuncMenuItemClick = {
                            screenStage = SwitchAddFuncMenu
                        },
                        onGoTop = {},
                        onClearSearchTextField = {
                            reviewSearchText = ""
                            viewModel.searchByText(reviewSearchText)
                        },
                        onReviewSearchTextChange = {
                            reviewSearchText = it
                            viewModel.searchByText(reviewSearchText)
                        },
                        onSortMenuItemClick = { screenStage = ShowSortMenu },
                        onSortBy = { sortOrder ->
                            viewModel.setSortOrder(sortOrder)
                        },
                        onSelectTab = {
                            uiState = uiState.copy(selectedTab = it)
                        },
                        onSelectReviewPagesSwipeProgress = {
                            uiState = uiState.copy(currentPager = it)
                        },
                        onFavoriteButtonClick = { id: Review.Id, isFavorite: Boolean ->
                            viewModel.setFavorite(reviewId = id, favorite = !isFavorite)
                        },
                        reviewSearchText = reviewSearchText,
                        showGoTop = uiState.showGoTop,
                        favoriteMark = true,
                        showSwipeHint = uiState.showSwipeHint,
                        allowSwipeReview = uiState.allowSwipeReview,
                        selectedTab = uiState.selectedTab,
                        currentPager = uiState.currentPager,
                    )
                }
            }

        }
    }
}
