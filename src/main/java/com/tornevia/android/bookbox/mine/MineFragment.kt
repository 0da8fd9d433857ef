package com.tornevia.android.bookbox.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.ui.theme.BookBoxTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Profile hub whose only job is routing each entry to its navigation action.
 */
@AndroidEntryPoint(Fragment::class)
class MineFragment : Hilt_MineFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposal follows the fragment view's lifecycle, so composition does not outlive the
            // view when moved to the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BookBoxTheme {
                    MineRoute(
                        onClickSetting = { navigate(MineFragmentDirections.actionMineSetting()) },
                        onClickMyBook = { navigate(MineFragmentDirections.actionMineBookshelf()) },
                        onClickMyNote = { navigate(MineFragmentDirections.actionMineNote()) },
                        onClickMineQuoteWall = { navigate(MineFragmentDirections.actionMineQuoteWall()) },
                        onClickFollowing = { navigate(MineFragmentDirections.actionMineFollow()) },
                        onClickBookStats = { navigate(MineFragmentDirections.actionMineBookStats()) },
                        onClickMilestone = { navigate(MineFragmentDirections.actionMineMilestone()) },
                        onClickMembership = { navigate(MineFragmentDirections.actionMineMembership()) }
                    )
                }
            }
        }
    }

    /**
     * Shared by every click handler; navigating while the current destination lacks the action
     * throws, so double taps during a transition can fail.
     */
    fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }
}
