package com.tornevia.android.bookbox.genresquare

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
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

/**
 * Entry screen for genres; routes a genre to a book, video or mixed list by its type.
 */
@AndroidEntryPoint
class GenreSquareFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposal follows the view lifecycle, so remembered state is lost when the view is
            // destroyed.
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                //stage
                var screenStage by remember { mutableStateOf(Init) }
                var uiState by remember { mutableStateOf(UiState()) }

                // Search text is kept locally and is not sent to any view model here.
                var searchText by remember { mutableStateOf("") }
                BookBoxTheme {
                    GenreSquareScreen(
                        screenStage = screenStage,
                        uiState = uiState,
                        onNavigationBack = { findNavController().navigateUp() },
                        onShowBookListByGenre = { id, name, type ->
                            when (type) {
                                // Each type goes to a different destination, all passing the same
                                // genre id and name.
                                TYPE_BOOK -> {
                                    findNavController().navigate(
                                        GenreSquareFragmentDirections
                                            .actionGenreSquareFragmentToBookListFragment(
                                                genreId = id,
                                                genreName = name
                                            )
                                    )
                                }
                                TYPE_VIDEO -> {
                                    findNavController().navigate(
                                        GenreSquareFragmentDirections
                                            .actionGenreSquareFragmentToVideoListFragment(
                                                genreId = id,
                                                genreName = name
                                            )
                                    )
                                }
                                // The mixed type opens the genre book list screen.
                                TYPE_MIXED -> {
                                    findNavController().navigate(
                                        GenreSquareFragmentDirections
                                            .actionGenreSquareFragmentToGenreBookListFragment(
                                                genreId = id,
                                                genreName = name
                                            )
                                    )
                                }
                            }
                        },
                        reviewSearchText = searchText,
                        onClearSearchTextField = {
                            searchText = ""
                        },
                        onReviewSearchTextChange = {
                            searchText = it
                        },
                        onSelectTab = {
                            uiState = uiState.copy(selectedTab = it)
                        },
                    )
                }
            }
        }
    }
}
