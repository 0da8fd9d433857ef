/*
 * Shows a Compose country picker inside a dialog fragment, reading the current country from its
 * parent fragment and reporting the user's pick back to it. The dialog closes itself after each
 * pick.
 */
package com.tornevia.android.bookbox.resourcefilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.tornevia.android.bookbox.common.Constants
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.resourcefilter.ui.FilterCountryScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterBookCountryDialog : Hilt_FilterBookCountryDialog() {

    lateinit var listener: Listener

    interface Listener {
        fun onSelectedCountry(value: String)
        fun getCurrentCountry(): String
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent fragment must implement Listener; otherwise this cast throws while the view
        // is being created.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BbTheme {
                    FilterCountryScreen(
                        Constants.BOOK_COUNTRY,
                        listener.getCurrentCountry()
                    ) {
                        // The parent is notified before dismiss, while the dialog is still
                        // attached.
                        listener.onSelectedCountry(it)
                        dismiss()
                    }
                }
            }
        }
    }
}
