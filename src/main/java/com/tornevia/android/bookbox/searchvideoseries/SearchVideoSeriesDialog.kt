/*
 * Shows a full-screen dialog whose Compose content draws SearchSeriesScreen from the view model's
 * theme brand and UI state, and passes each user action to the view model as a SearchSeriesEvent.
 * The parent fragment acts as the Listener: it supplies the video id for the Initial event and is
 * told about success or a create request, after which the dialog dismisses itself.
 */
package com.tornevia.android.bookbox.searchvideoseries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.serieseditor.VideoSeriesHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FullScreenDialog::class)
class SearchVideoSeriesDialog : Hilt_SearchVideoSeriesDialog() {
    interface Listener {
        fun onSearchVideoSeriesDialogSuccess()
        fun onSearchVideoSeriesDialogClickCreate()
        val videoId: Long
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener

    val vm: SearchSeriesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fails with an exception if there is no parent fragment or it does not implement
        // Listener.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            setContent {
                // Keeps the composition until the view tree's lifecycle is destroyed, not merely
                // until the view is detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // Both flows are collected only while the lifecycle is at least STARTED, so
                // recomposition follows state changes while the dialog is visible.
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                // May be null, so hiding the keyboard in onSearch uses a safe call.
                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(brand = brand) {
                    SearchSeriesScreen(
                        uiState = uiState,
                        onSuccess = {
                            listener.onSearchVideoSeriesDialogSuccess()
                            dismiss()
                        },
                        onNavigationClick = ::dismiss,
                        onSearch = {
                            keyboardController?.hide()
                            vm.handleEvent(SearchSeriesEvent.Search(it))
                        },
                        onRetry = { vm.handleEvent(SearchSeriesEvent.ListRetry) },
                        onSubmit = { vm.handleEvent(SearchSeriesEvent.Submit(it)) },
                        onDismissSnackbar = { vm.handleEvent(SearchSeriesEvent.DismissSnackbar) },
                        onClickHelper = { VideoSeriesHelper().show(childFragmentManager, "VideoSeriesHelper") },
                        onClickCreate = {
                            listener.onSearchVideoSeriesDialogClickCreate()
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set listener, and again each time the view is recreated.
        vm.handleEvent(SearchSeriesEvent.Initial(listener.videoId))
    }
}
