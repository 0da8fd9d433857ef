/*
 * Shows a country picker dialog over Constants.VIDEO_COUNTRY and reports the chosen country string
 * to the parent fragment. Unlike the sort and status dialogs, this one casts the parent to
 * Listener in onCreateView before the ComposeView is built, so a missing or wrong parent fails
 * when the view is created rather than at first composition.
 */
package com.tornevia.android.bookbox.resourcefilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.tornevia.android.bookbox.common.Constants
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.resourcefilter.ui.FilterCountryScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterVideoCountryDialog : DialogFragment() {
    interface Listener {
        /**
         * Read during composition as the country that is selected when the list first appears.
         */
        val currentCountry: String
        fun onSelectedCountry(value: String)
    }

    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The hosting fragment must implement Listener.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BbTheme {
                    // Selecting a country reports it and then closes the dialog.
                    FilterCountryScreen(
                        countries = Constants.VIDEO_COUNTRY,
                        initialCountry = listener.currentCountry,
                        onSelectedCountry = {
                            listener.onSelectedCountry(it)
                            dismiss()
                        })
                }
            }
        }
    }
}
