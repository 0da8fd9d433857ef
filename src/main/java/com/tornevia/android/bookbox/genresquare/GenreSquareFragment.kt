/*
 * Shows the genre overview in Compose, themed by the brand the view model emits. A tap on a book
 * genre or a video genre navigates to that genre's list, passing its id and name. Retry and the
 * filter toggle reach the view model as events.
 */
package com.tornevia.android.bookbox.genresquare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Entry screen for genres: the book and video genres, each opening the list of that genre.
 */
@AndroidEntryPoint(Fragment::class)
class GenreSquareFragment : Hilt_GenreSquareFragment() {

    val viewModel: GenreSquareViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Both flows are collected only while the view lifecycle is at least STARTED.
                val themeBrand by viewModel.themeBrand.collectAsStateWithLifecycle()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                BbTheme(brand = themeBrand) {
                    // Book and video genres use separate navigation actions, each carrying the
                    // tapped genre's id and name as arguments.
                    GenreSquareScreen(
                        uiState = uiState,
                        onClickNavigationIcon = { findNavController().navigateUp() },
                        onRetry = { viewModel.handleEvent(GenreSquareEvent.Retry) },
                        onClickBookGenre = {
                            findNavController().navigate(GenreSquareFragmentDirections.actionToGenreBooks(it.id, it.name))
                        },
                        onClickVideoGenre = {
                            findNavController().navigate(GenreSquareFragmentDirections.actionToGenreVideos(it.id, it.name))
                        },
                        onFilterMe = { viewModel.handleEvent(GenreSquareEvent.FilterMe(it)) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent from onViewCreated, so it is sent again each time the view is recreated, for
        // example on return from a genre list through the back stack.
        viewModel.handleEvent(GenreSquareEvent.Initial)
    }
}
