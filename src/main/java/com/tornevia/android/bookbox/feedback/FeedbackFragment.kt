/*
 * Hosts the feedback screen in a ComposeView, where the navigation icon pops the back stack and
 * copy requests go to copyToClipboard.
 */
package com.tornevia.android.bookbox.feedback

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class FeedbackFragment : Hilt_FeedbackFragment(){
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                BbTheme {
                    FeedbackScreen(
                        onClickNavigationIcon = { findNavController().popBackStack() },
                        onCopyClick = ::copyToClipboard
                    )
                }
            }
        }
    }

    /** Puts [text] on the clipboard under [label] and says so with [copiedMessage]. */
    private fun copyToClipboard(label: String, text: String, copiedMessage: String) {
        // getSystemService may return null; in that case no clip is set, but the toast below still
        // shows.
        val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
        clipboard?.setPrimaryClip(ClipData.newPlainText(label, text))
        // Shown in every case, whether or not the clipboard was available.
        Toast.makeText(requireContext(), copiedMessage, Toast.LENGTH_SHORT).show()
    }
}
