/*
 * Shows a dialog fragment with a Compose video filter screen and connects it to its parent
 * fragment. When the view is created, the parent is taken as the Listener, and its current filter
 * is sent to the view model as the starting state. Each UI callback becomes an event passed to the
 * view model's handleEvent. Submit hands the view model a callback, which later receives the
 * resulting filter, reports it to the parent and closes the dialog.
 */
package com.tornevia.android.bookbox.resourcefilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_VideoHomeFilterDialog base, which extends DialogFragment, so the view
 * model delegate below can get its Hilt factory.
 */
@AndroidEntryPoint(DialogFragment::class)
class VideoHomeFilterDialog : Hilt_VideoHomeFilterDialog() {

    private val vm by viewModels<VideoHomeFilterViewModel>()
    /**
     * Set only in onViewCreated. Any earlier read, including by the submit callback, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition lives as long as the fragment's view, not the fragment. It is
            // disposed when the view is destroyed and built again when a new view is created.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand = themeBrand) {
                    VideoFilterScreen(
                        uiState = uiState,
                        onClickVideoType = { vm.handleEvent(VideoHomeFilterEvent.NewType(it)) },
                        onResetType = { vm.handleEvent(VideoHomeFilterEvent.NewType(null)) },
                        onExpandGenre = {
                            vm.handleEvent(
                                VideoHomeFilterEvent.ToggleExpandGenre(
                                    expand = it
                                )
                            )
                        },
                        onClickGenre = {
                            vm.handleEvent(VideoHomeFilterEvent.NewGenre(it))
                        },
                        onClickTag = {
                            vm.handleEvent(VideoHomeFilterEvent.NewTag(it))
                        },
                        onExpandTag = {
                            vm.handleEvent(
                                VideoHomeFilterEvent.ToggleExpandTag(
                                    expand = it
                                )
                            )
                        },
                        onClickYear = {
                            vm.handleEvent(VideoHomeFilterEvent.NewYear(it))
                        },
                        onClickMonth = {
                            vm.handleEvent(VideoHomeFilterEvent.NewMonthRange(it))
                        },
                        onClickCountry = {
                            vm.handleEvent(VideoHomeFilterEvent.NewCountry(it))
                        },
                        onRatingChange = {
                            vm.handleEvent(VideoHomeFilterEvent.NewRating(it))
                        },
                        onClickSort = {
                            vm.handleEvent(VideoHomeFilterEvent.NewSort(it))
                        },
                        onCancel = { dismiss() },
                        onSubmit = {
                            vm.handleEvent(VideoHomeFilterEvent.Submit {
                                // The view model calls this with the filter it has assembled, so
                                // the parent gets the result before the dialog closes.
                                listener.onChangeFilter(it)
                                dismiss()
                            })
                        },
                        onReset = {
                            vm.handleEvent(VideoHomeFilterEvent.Reset)
                        },
                        onDismissSnackbar = {
                            vm.handleEvent(VideoHomeFilterEvent.DismissSnackbar)
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog must be shown as a child of a fragment that implements Listener. Otherwise
        // this cast throws, and with no parent it fails as well.
        listener = parentFragment as Listener
        // Sent every time the view is created, so the screen state starts from whatever filter the
        // parent holds at that moment.
        vm.handleEvent(VideoHomeFilterEvent.Initial(listener.getCurrentFilter()))
    }

    /**
     * The contract with the parent: it supplies the starting filter and receives the submitted
     * one.
     */
    interface Listener {
        fun onChangeFilter(filter: VideoFilter)

        fun getCurrentFilter(): VideoFilter
    }

}
