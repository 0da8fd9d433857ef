/*
 * Presents the air-date editor as a bottom sheet that hosts a Compose screen. Screen callbacks
 * become AirDateEditorEvent values sent to the view model's handleEvent, and the theme brand and
 * UI state come back as lifecycle-aware state. A child SelectVideoDialog returns the chosen video
 * through the Listener interface into the same event path.
 */
package com.tornevia.android.bookbox.airdateEditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.compose.runtime.getValue
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.selectvideodialog.SelectVideoDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_AirDateEditor from BottomSheetDialogFragment, so the class extends that
 * generated base instead of the dialog class directly.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AirDateEditor : Hilt_AirDateEditor(), SelectVideoDialog.Listener {
    /**
     * The view model is scoped to this fragment, so it survives configuration changes while the
     * sheet stays open.
     */
    internal val vm : AirDateEditorViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, which ties it
        // to the fragment's view rather than to window detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            // The controller can be null, hence the safe calls that hide the keyboard before
            // submit or search.
            val keyboardController = LocalSoftwareKeyboardController.current
            BbTheme(brand = themeBrand) {
                AirDateEditorScreen(
                    uiState = uiState,
                    onSubmit = { source, id, isChecked ->
                        keyboardController?.hide()
                        vm.handleEvent(AirDateEditorEvent.Submit(source, id, isChecked))
                    },
                    onDismiss = ::dismiss,
                    onDismissSnackbar = { vm.handleEvent(AirDateEditorEvent.ShowSnackbar(null)) },
                    onClickSelectVideo = {
                        val dialog = SelectVideoDialog()
                        dialog.show(childFragmentManager, "SelectVideoDialog")
                    },
                    onSearchEp = { tv, season ->
                        keyboardController?.hide()
                        vm.handleEvent(AirDateEditorEvent.RequestEp(tv, season))
                    }
                )
            }
        }
    }

    /**
     * This Listener callback forwards only the id, avatar, title and caption of the chosen video.
     */
    override fun onSelectedVideo(item: Video) {
        vm.handleEvent(AirDateEditorEvent.SelectedVideo(item.id, item.avatar, item.title, item.caption))
    }

}
