package com.tornevia.android.bookbox.genrebooks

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
import unnamed.FavoritesViewModel

/**
 * Hosted inside a parent fragment; the view model belongs to that parent, so it is shared with
 * sibling fragments and outlives this one.
 */
@AndroidEntryPoint
class GenreBookListFragment : Fragment() {

    /**
     * requireParentFragment throws if this fragment is not nested, so it must be added as a child
     * fragment.
     */
    private val viewModel: FavoritesViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is keyed to this fragment's lifecycle, so results delivered while it is
        // stopped are held until it starts again. A missing param sets an empty query instead of
        // failing.
        parentFragmentManager.setFragmentResultListener(
            "BooklistSwitcherDialog:SUCCESS_RESULT",
            this
        ) { _, bundle ->
            viewModel.setQuery(bundle.getString(BooklistSwitcherDialog.SUCCESS_RESULT_PARAM) ?: "")
            // Shown after the query is set, whatever value it was given.
            toast("图书列表已切换为当前分类")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is torn down with the view's lifecycle owner, not the fragment, so
            // it is rebuilt after the view is destroyed and recreated.
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                //stage
                var screenStage by remember { mutableStateOf(Init) }
                var uiState by remember { mutableStateOf(UiState()) }
                var reviewSearchText: String by remember { mutableStateOf("") }
                BookBoxTheme {
                    GenreBookListScreen(
                        screenStage = screenStage,
                        uiState = uiState,
                        reviewList = viewModel.reviews.collectAsLazyPagingItems(),
                        sortOrder = viewModel.sortOrder,
                        onSelectGenreBooklist = { screenStage = ShowSelectGenreBooklistDialog },
                        onSelectReview = {
                            findNavController().navigate(
                                GenreBookListFragmentDirections.actionGenreBookListFragmentToReviewDetailFragment3(
                                    it.id
                                )
                            )
                        },
                        onNavigationBack = { findNavController().navigateUp() },
                        onGoAddFuncMenuItemClick = { screenStage = SwitchAddFuncMenu },
                        onGoTop = {},
                        onClearSearchTextField = { reviewSearchText = "" },
                        onReviewSearchTextChange = {
                            reviewSearchText = it
                            viewModel.searchByText(reviewSearchText)
                        },
                        onSortMenuItemClick = { screenStage = ShowSortMenu },
                        onSortBy = { viewModel.setSortOrder(it) },
                        onSelectTab = {
                            viewModel.changeWhichReviewType(it)
                        },
                        onSelectReviewPagesSwipeProgress = {},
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
