package com.tornevia.android.bookbox.milestonestats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.tornevia.android.bookbox.ui.theme.BookBoxTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Has no view model; the screen only needs a way back, handed in as navigateUp.
 */
@AndroidEntryPoint(Fragment::class)
class MilestoneStatsFragment : Hilt_MilestoneStatsFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree lifecycle, so it is rebuilt each time
            // the fragment view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BookBoxTheme {
                    MilestoneStatsRoute (
                        navigateUp = {
                            findNavController().navigateUp()
                        }
                    )
                }
            }
        }
    }
}
