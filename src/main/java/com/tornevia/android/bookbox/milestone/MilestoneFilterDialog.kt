/*
 * Shows a Compose filter dialog for milestones, sends each user action to MilestoneFilterViewModel
 * as an event, and renders the view model's UI state under its theme brand. The parent fragment
 * must implement Listener. It supplies any starting filter, which is sent as an Initial event once
 * the view exists, and it receives the submitted filter before the dialog closes.
 */
package com.tornevia.android.bookbox.milestone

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

/**
 * The annotation names DialogFragment as the base type, and Hilt's generated
 * Hilt_MilestoneFilterDialog superclass does the injection the view model needs.
 */
@AndroidEntryPoint(DialogFragment::class)
class MilestoneFilterDialog : Hilt_MilestoneFilterDialog() {
    /**
     * Scoped to this dialog fragment, so the filter state outlives view re-creation but not the
     * fragment itself.
     */
    val vm by viewModels<MilestoneFilterViewModel>()

    interface Listener {
        val filterData: MilestoneFilter?
        fun onMilestoneFilterSuccess(filter: MilestoneFilter)
    }

    /**
     * Set in onCreateView by casting parentFragment. The cast throws if the dialog has no parent
     * fragment or the parent does not implement Listener, so it must be shown through a fragment's
     * child fragment manager.
     */
    lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The hosting parent fragment supplies the initial filter and receives the result
        listener = parentFragment as Listener

        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed with the
            // view rather than kept until the fragment dies.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand = themeBrand) {
                    MilestoneFilterScreen(
                        uiState = uiState,
                        onDismiss = {
                            dismiss()
                        },
                        onReset = {
                            vm.handleEvent(MilestoneFilterEvent.Reset)
                        },
                        onSubmit = {
                            vm.handleEvent(
                                MilestoneFilterEvent.Submit { filter ->
                                    listener.onMilestoneFilterSuccess(filter)
                                    // Dismisses inside the Submit callback, only after the
                                    // listener has been handed the filter.
                                    dismiss()
                                }
                            )
                        },
                        onClickType = {
                            vm.handleEvent(MilestoneFilterEvent.ChangeType(it))
                        },
                        onClickYear = {
                            vm.handleEvent(MilestoneFilterEvent.ChangeYear(it))
                        },
                        onClickCountry = {
                            vm.handleEvent(MilestoneFilterEvent.ChangeCountry(it))
                        },
                        onClickPublisher = {
                            vm.handleEvent(MilestoneFilterEvent.ChangePublisher(it))
                        },
                        onClickTag = {
                            vm.handleEvent(MilestoneFilterEvent.ChangeTag(it))
                        },
                        onClickGenre = {
                            vm.handleEvent(MilestoneFilterEvent.ChangeGenre(it))
                        },
                        onRatingChange = {
                            vm.handleEvent(MilestoneFilterEvent.ChangeRating(it))
                        },
                        onClickSort = {
                            vm.handleEvent(MilestoneFilterEvent.ChangeSort(it))
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set listener. A null filterData sends no event and leaves
        // the view model's own starting state.
        listener.filterData?.let { vm.handleEvent(MilestoneFilterEvent.Initial(it)) }
    }
}
