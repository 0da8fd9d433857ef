/*
 * Hosts the user timeline screen in a Compose view. It draws whatever the view model's uiState
 * emits and turns each screen callback into an event passed to handleEvent. Once the view exists
 * it sends Initial. Resource taps navigate to a book or video destination. The month picker dialog
 * reads the current month through getTargetDate and returns the chosen month as a NewYearMonth
 * event.
 */
package com.tornevia.android.bookbox.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.domain.model.TimelineResource
import com.tornevia.android.bookbox.datepicker.YearAndMonthPicker
import com.tornevia.android.bookbox.timeline.ui.TimelineScreen
import dagger.hilt.android.AndroidEntryPoint
import java.time.YearMonth

@AndroidEntryPoint
class UserTimelineFragment: Fragment(), YearAndMonthPicker.Listener {
    private val vm: UserTimelineViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so a
            // fragment kept on the back stack does not hold a composition for a view that no
            // longer exists.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BbTheme {
                    // Collection pauses while the view lifecycle is below STARTED, so state
                    // emitted in the background is only drawn on return.
                    val state by vm.uiState.collectAsStateWithLifecycle()
                    TimelineScreen(
                        state = state,
                        onSnackDismissed = { vm.handleEvent(UserTimelineEvent.DismissSnackbar) },
                        onResourceClick = ::gotoResource,
                        onRetry = { vm.handleEvent(UserTimelineEvent.Retry) },
                        onPreviousMonthTapped = { vm.handleEvent(UserTimelineEvent.PrevMonth) },
                        onNextMonthTapped = { vm.handleEvent(UserTimelineEvent.NextMonth) },
                        onDatePickerShouldShow = {
                            YearAndMonthPicker().show(childFragmentManager, "YearAndMonthPicker")
                        },
                        onDaySelected = { vm.handleEvent(UserTimelineEvent.SelectedSingleDay(it.date)) },
                        onTodayTapped = { vm.handleEvent(UserTimelineEvent.GotoToday) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back from the back stack sends Initial again to
        // the same view model.
        vm.handleEvent(UserTimelineEvent.Initial)
    }

    private fun gotoResource(item: TimelineResource) {
        // Only BOOK opens the book screen; every other resource type, including any added later,
        // opens the video screen.
        val navDirection = when (item.type) {
            ResourceType.BOOK -> NavMainDirections.actionToBook(item.id)
            else -> NavMainDirections.actionToVideo(item.id)
        }
        findNavController().navigate(navDirection)
    }

    /**
     * The picker calls this to learn which month to preselect, taken from the view model rather
     * than the UI state.
     */
    override fun getTargetDate(): YearMonth = vm.currentYearMonth

    override fun onDatePickerSuccess(date: YearMonth) {
        vm.handleEvent(UserTimelineEvent.NewYearMonth(date))
    }
}
