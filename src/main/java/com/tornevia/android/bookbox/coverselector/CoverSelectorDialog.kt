/*
 * Shows the cover picker as a Compose dialog fragment that talks to its parent fragment through
 * Listener. After the view is created, it passes the parent's current cover to the view model.
 * User checks are sent as Check events. Submit carries a callback that reports the chosen cover to
 * the parent and then closes the dialog.
 */
package com.tornevia.android.bookbox.coverselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class CoverSelectorDialog : Hilt_CoverSelectorDialog() {

    /**
     * Set in onCreateView from the parent fragment; reading it before then throws because it is
     * lateinit.
     */
    lateinit var listener: Listener
    /**
     * Scoped to this fragment through viewModels(), so its state outlives configuration changes.
     */
    internal val vm: CoverSelectorViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The hosting fragment must implement Listener
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            setContent {
                // Disposes the composition when the view tree's lifecycle owner is destroyed, not
                // when the window detaches.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(
                    brand = themeBrand
                ) {
                    CoverSelectorScreen(
                        uiState = uiState,
                        onNavigationClick = ::dismiss,
                        onCheck = { vm.handleEvent(CoverSelectorEvent.Check(it)) },
                        onSubmit = {
                            vm.handleEvent(CoverSelectorEvent.Submit{
                                // Runs with the cover the view model passes back; the parent is
                                // told before the dialog closes.
                                listener.onCoverSelectorSuccess(it)
                                dismiss()
                            })
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so listener is already set; the parent's current cover becomes
        // the initially checked one.
        vm.handleEvent(CoverSelectorEvent.Initial(listener.coverSelectorData))
    }

    /**
     * The parent supplies the starting cover and receives the submitted one.
     */
    interface Listener {
        val coverSelectorData: String
        fun onCoverSelectorSuccess(cover: String)
    }
}
