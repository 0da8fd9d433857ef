/*
 * Shows a Compose comparison dialog whose starting data is pulled from the parent fragment and
 * sent to the view model once the view exists. The view model's theme and UI state flows drive the
 * screen. Month picks from the screen go back to the view model as events, so state moves in one
 * direction.
 */
package com.tornevia.android.bookbox.durationcompare

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.tornevia.android.bookbox.common.ui.theme.BbTheme

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class DurationCompareDialog: Hilt_DurationCompareDialog() {
    interface Listener{
        fun getDurationCompareData(): DurationCompareData
    }

    private lateinit var listener: Listener
    private val vm: DurationCompareViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast fails if there is no parent fragment or it does not implement Listener, so the
        // dialog must be shown as a child fragment.
        listener = parentFragment as Listener

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand = themeBrand) {
                    DurationCompareScreen(
                        uiState = uiState,
                        onClickNavigation = { dismiss() },
                        onSelectMonth = { vm.handleEvent(DurationCompareEvent.SelectMonth(it)) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView has set listener, so the lateinit field is ready here; it fires
        // again each time the view is recreated.
        vm.handleEvent(DurationCompareEvent.Initial(listener.getDurationCompareData()))
    }
}
