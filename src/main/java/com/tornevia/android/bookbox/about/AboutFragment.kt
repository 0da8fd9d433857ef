/*
 * Hosts the about screen as a Compose view and routes its three callbacks: back pops the
 * navigation stack, a version tap asks the hosting MainActivity's view model to check for an
 * upgrade, and a link tap opens the URL with a view intent.
 */
package com.tornevia.android.bookbox.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.main.MainEvent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the about screen in Compose.
 */
@AndroidEntryPoint(Fragment::class)
class AboutFragment : Hilt_AboutFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, so it follows each view
            // this fragment creates rather than the fragment, which can outlive its view on the
            // back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                BbTheme {
                    // If the activity is not a MainActivity, the as? cast gives null and a version
                    // tap does nothing.
                    AboutScreen(
                        onClickNavigationIcon = { findNavController().navigateUp() },
                        onClickVersion = { (activity as? MainActivity)?.mainViewModel()?.handleEvent(MainEvent.CheckAppUpgrade(false)) },
                        onClickUrl = { url -> openIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                    )
                }
            }
        }
    }

    /**
     * Any exception from startActivity, such as no app handling the URL's scheme, becomes a short
     * toast with the invalid_uri string instead of a crash.
     */
    fun openIntent(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), R.string.invalid_uri, Toast.LENGTH_SHORT).show()
        }
    }
}
