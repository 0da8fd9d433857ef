/*
 * Profile page that wires MineScreen callbacks to three kinds of action: navigation through
 * NavDirections, child dialogs, and calls into the hosting MainBaseActivity. Activity calls use a
 * safe cast, so if the host is any other activity those taps do nothing. External links go through
 * goToWeb, which turns a launch failure into a toast instead of a crash.
 */
package com.tornevia.android.bookbox.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.main.MainBaseActivity
import com.tornevia.android.bookbox.supportsitelist.SupportSiteListDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class MineFragment : Hilt_MineFragment() {
    /**
     * The view model is fragment-scoped, so its state survives configuration changes.
     */
    private val viewModel: MineViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BbTheme {
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                    MineScreen(
                        uiState = uiState,
                        onClickNavigationIcon = { (activity as? MainBaseActivity)?.openDrawer() },
                        onClickSettings = { navigate(MineFragmentDirections.actionToSettings()) },
                        onClickUserProfile = { navigate(MineFragmentDirections.actionToEditUserProfile()) },
                        onClickVip = { navigate(MineFragmentDirections.actionToPayment()) },
                        onClickFeedback = { navigate(MineFragmentDirections.actionToFeedback()) },
                        onClickSupportSite = { SupportSiteListDialog().show(childFragmentManager, "SupportSiteListDialog") },
                        onClickUrl = { goToWeb(it) },
                        onClickVersion = { (activity as? MainBaseActivity)?.checkAppUpgrade(false) }
                    )
                }
            }
        }
    }

    /**
     * Shared by the four navigation callbacks. findNavController throws if the fragment is not
     * inside a NavHost, so those taps only work from a navigation destination.
     */
    fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    private fun goToWeb(url: String) {
        try {
            // ACTION_VIEW lets the system pick a handler for the URI's scheme; if none exists,
            // startActivity throws ActivityNotFoundException, which is caught below.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            // Any exception from building or starting the intent ends here, and the user sees the
            // invalid-URI message.
            Toast.makeText(requireContext(), R.string.invalid_uri, Toast.LENGTH_SHORT).show()
        }
    }
}
