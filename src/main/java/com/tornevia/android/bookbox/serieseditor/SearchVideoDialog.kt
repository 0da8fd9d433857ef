/*
 * Shows a dialog where the user searches videos, checks some and hands the checked list back to
 * the parent fragment. The parent fragment supplies the series id and receives the result through
 * Listener. Each screen action becomes a SearchVideoEvent sent to the view model. The view model's
 * theme brand and UI state drive the Compose screen. The listener must be assigned in onCreateView
 * before onViewCreated asks it for the series id.
 */
package com.tornevia.android.bookbox.serieseditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class SearchVideoDialog : Hilt_SearchVideoDialog() {

    /**
     * The parent fragment must implement this: getSeriesId seeds the search and
     * onSearchVideoDialogSuccess receives the checked videos.
     */
    interface Listener {
        fun getSeriesId(): Long
        fun onSearchVideoDialogSuccess(items: List<Video>)
    }

    lateinit var listener: Listener
    private val vm by viewModels<SearchVideoViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if there is no parent fragment or it does not implement Listener; assigned here
        // so onViewCreated can use it.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            setContent {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // Collection pauses while the view's lifecycle is below STARTED, so state is only
                // collected while visible.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()

                val uiState by vm.uiState.collectAsStateWithLifecycle()

                val keyboardController = LocalSoftwareKeyboardController.current

                BbTheme(
                    brand = themeBrand
                ) {
                    // onSuccess reads vm.checkedVideos when it fires, then closes the dialog;
                    // onSearch hides the keyboard before sending the query.
                    SearchVideoScreen(
                        uiState = uiState,
                        onSuccess = {
                            listener.onSearchVideoDialogSuccess(vm.checkedVideos)
                            dismiss()
                        },
                        onNavigationClick = ::dismiss,
                        onSearch = {
                            keyboardController?.hide()
                            vm.handleEvent(SearchVideoEvent.Search(it))
                        },
                        onSubmit = { vm.handleEvent(SearchVideoEvent.Submit) },
                        onDismissSnackbar = { vm.handleEvent(SearchVideoEvent.DismissSnackbar) },
                        onCheckedItem = { vm.handleEvent(SearchVideoEvent.CheckedItem(it)) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, including after recreation, because listener is only
        // guaranteed to exist once onCreateView has run.
        vm.handleEvent(SearchVideoEvent.Initial(listener.getSeriesId()))
    }

}
