/*
 * Shows a dialog where the user searches for a video and picks one to bind. Arguments come from
 * the parent fragment through Listener; the query prefills the screen, and all three values reach
 * the view model as an Initial event once the view exists. Each action on the screen becomes an
 * event for the view model, and submit returns the checked id to the parent.
 */
package com.tornevia.android.bookbox.bindtmdbdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class BindTmdbVideoDialog : Hilt_BindTmdbVideoDialog() {

    internal val vm by viewModels<BindTmdbVideoViewModel>()
    lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent fragment must implement Listener, or this cast fails. It is set here because
        // onViewCreated, which runs after onCreateView, uses it.
        listener = parentFragment as Listener
        // The Triple holds the type, the query and the id; only the query is used here, as the
        // screen's initial search text.
        val bindTmdbVideoArgs = listener.getBindTmdbVideoData()
        return ComposeView(requireContext()).apply {
            setContent {
                // Disposes the composition when the view tree's lifecycle is destroyed, so it
                // lives as long as the dialog's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                val theme = vm.themeBrand.collectAsStateWithLifecycle()
                val uiState = vm.uiState.collectAsStateWithLifecycle()
                // Used to hide the soft keyboard when a search starts.
                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(theme.value) {
                    BindTmdbVideoScreen(
                        initQuery = bindTmdbVideoArgs.second,
                        uiState = uiState.value,
                        onNavigationClick = ::dismiss,
                        onSearch = { search ->
                            keyboardController?.hide()
                            vm.handleEvent(BindTmdbVideoEvent.Search(search))
                        },
                        onSubmit = {
                            listener.onBindTmdbVideoDialogSuccess(vm.getCheckedVideoId())
                            dismiss()
                        },
                        onRetry = { vm.handleEvent(BindTmdbVideoEvent.Retry) },
                        onLoadMore = { vm.handleEvent(BindTmdbVideoEvent.RequestMoreItems) },
                        onDismissSnackbar = { vm.handleEvent(BindTmdbVideoEvent.DismissSnackbar) },
                        onCheckedItem = {
                            vm.handleEvent(BindTmdbVideoEvent.CheckedItem(it))
                        },
                    )
                }
            }
        }
    }

    /**
     * The parent supplies the arguments and receives the chosen id from submit.
     */
    interface Listener {
        fun getBindTmdbVideoData(): Triple<VideoType, String, Long>
        fun onBindTmdbVideoDialogSuccess(id: Long)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view sends Initial again with fresh values
        // from the parent.
        listener.getBindTmdbVideoData().let {
            vm.handleEvent(
                BindTmdbVideoEvent.Initial(
                    type = it.first,
                    query = it.second,
                    id = it.third
                )
            )
        }
    }
}
