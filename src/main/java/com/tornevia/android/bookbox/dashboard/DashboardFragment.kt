/*
 * Hosts the dashboard Compose screen and also serves as the data source for the dialogs it opens.
 * Each screen callback does one of three things: it becomes a DashboardEvent for the view model,
 * it opens a dialog in the child fragment manager, or it navigates to a book, video, tag or genre
 * destination. Each dialog gets its content back through one of the Listener members at the
 * bottom. Those members only delegate to the view model, so a dialog shows whatever the view model
 * holds when the dialog reads it.
 */
package com.tornevia.android.bookbox.dashboard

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
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.dashboarddate.DashboardDateData
import com.tornevia.android.bookbox.dashboarddate.DashboardDateDialog
import com.tornevia.android.bookbox.dashboardposter.DashboardCalendarPosterData
import com.tornevia.android.bookbox.dashboardposter.DashboardCalendarPosterDialog
import com.tornevia.android.bookbox.dashboardposter.DashboardPosterData
import com.tornevia.android.bookbox.dashboardposter.DashboardPosterDialog
import com.tornevia.android.bookbox.durationcompare.DurationCompareData
import com.tornevia.android.bookbox.durationcompare.DurationCompareDialog
import com.tornevia.android.bookbox.timelinebookexcerpt.TimelineBookExcerptDialog
import com.tornevia.android.bookbox.timelinerichreview.TimelineRichReviewDialog
import com.tornevia.android.bookbox.timelinevideoexcerpt.TimelineVideoExcerptDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Each Listener interface matches a dialog that this fragment opens, and every one is implemented
 * by forwarding to the view model.
 */
@AndroidEntryPoint(Fragment::class)
class DashboardFragment : Hilt_DashboardFragment(), DashboardDateDialog.Listener,
    DurationCompareDialog.Listener, DashboardPosterDialog.Listener,
    DashboardCalendarPosterDialog.Listener, TimelineBookExcerptDialog.Listener,
    TimelineVideoExcerptDialog.Listener, TimelineRichReviewDialog.Listener {

    private val viewModel: DashboardViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // The state is collected before the theme is applied; each new value recomposes the
            // whole dashboard.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            BbTheme {
                // Book or video routes are chosen in two ways. A resource click uses the clicked
                // item's own type. Excerpt cards, tags and genres use the view model's current
                // resourceType, so a tag clicked while videos are selected opens the video tag
                // list. Each dialog is shown under a fixed tag.
                DashboardScreen(
                    uiState = uiState,
                    onRetry = { viewModel.handleEvent(DashboardEvent.Retry) },
                    onClickNavigation = { },
                    onClickActionCompare = {
                        DurationCompareDialog().show(childFragmentManager, "DurationCompareDialog")
                    },
                    onClickActionShare = {
                        DashboardPosterDialog().show(childFragmentManager, "DashboardPosterDialog")
                    },
                    onDismissSnackbar = { viewModel.handleEvent(DashboardEvent.DismissSnackbar) },
                    onSwitchResourceType = { viewModel.handleEvent(DashboardEvent.SwitchResourceType(it)) },
                    onSelectMonth = { viewModel.handleEvent(DashboardEvent.SelectMonth(it)) },
                    onSelectYear = { viewModel.handleEvent(DashboardEvent.SelectYear) },
                    onChangeYear = { viewModel.handleEvent(DashboardEvent.ChangeYear(it)) },
                    onToggleCalendarStyle = { viewModel.handleEvent(DashboardEvent.ToggleCalendarStyle) },
                    onClickCalendarShare = {
                        DashboardCalendarPosterDialog().show(childFragmentManager, "DashboardCalendarPosterDialog")
                    },
                    onClickCalendarDay = { day ->
                        viewModel.handleEvent(DashboardEvent.ClickCalendarDate(day.date) {
                            // The dialog opens from a callback carried inside the
                            // ClickCalendarDate event, so when it opens depends on when the view
                            // model invokes that callback with the chosen date.
                            DashboardDateDialog().show(childFragmentManager, "DashboardDateDialog")
                        })
                    },
                    onClickResource = {
                        findNavController().navigate(
                            if (it.type == ResourceType.BOOK) DashboardFragmentDirections.actionToBook(it.resourceId, it.title, it.avatar)
                            else DashboardFragmentDirections.actionToVideo(it.resourceId, it.title, it.avatar)
                        )
                    },
                    onCalendarScrollToDate = { viewModel.handleEvent(DashboardEvent.ScrollToDate(it)) },
                    onClickExcerptCard = {
                        if (viewModel.resourceType == ResourceType.BOOK) TimelineBookExcerptDialog().show(childFragmentManager, "TimelineBookExcerptDialog")
                        else TimelineVideoExcerptDialog().show(childFragmentManager, "TimelineVideoExcerptDialog")
                    },
                    onClickReviewCard = {
                        TimelineRichReviewDialog().show(childFragmentManager, "TimelineRichReviewDialog")
                    },
                    onClickHeatMapItem = { _, _ -> },
                    onClickTag = {
                        findNavController().navigate(
                            if (viewModel.resourceType == ResourceType.BOOK) DashboardFragmentDirections.actionToTagBooks(it)
                            else DashboardFragmentDirections.actionToTagVideos(it)
                        )
                    },
                    onClickGenre = { id, name ->
                        findNavController().navigate(
                            if (viewModel.resourceType == ResourceType.BOOK) DashboardFragmentDirections.actionToGenreBooks(id, name)
                            else DashboardFragmentDirections.actionToGenreVideos(id, name)
                        )
                    },
                    onSelectCompletedItemSort = { viewModel.handleEvent(DashboardEvent.CompletedItemSortChange(it)) },
                    onSelectWatchingItemSort = { viewModel.handleEvent(DashboardEvent.WatchingItemSortChange(it)) },
                )
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent from onViewCreated, so it runs again each time the view is recreated, for example
        // on return from a pushed destination; what it reloads is up to the view model.
        viewModel.handleEvent(DashboardEvent.Initial)
    }

    /**
     * Read by the date dialog. Because this is a getter, every read asks the view model again
     * rather than reusing an earlier value.
     */
    override val dashboardDateDialogData: DashboardDateData
        get() = viewModel.getDashboardDateData()

    /**
     * Serves the compare dialog, which is opened from the compare action.
     */
    override fun getDurationCompareData(): DurationCompareData = viewModel.getDurationCompareData()

    /**
     * Poster data for the share action; it is recomputed on each read like the other getters.
     */
    override val dashboardPosterDialogData: DashboardPosterData
        get() = viewModel.getDashboardPosterData()

    /**
     * Serves the calendar poster, which is opened from the calendar's share button.
     */
    override val dashboardCalendarPosterDialogData: DashboardCalendarPosterData
        get() = viewModel.getDashboardCalendarPosterData()

    /**
     * Each Triple is a list plus a Long and a String passed through unchanged from the view model;
     * this fragment does not interpret them.
     */
    override fun getBookExcerptList(): Triple<List<BookExcerpt>, Long, String> = viewModel.getBookExcerptDialogData()

    /**
     * The video counterpart, used when the current resource type is not BOOK.
     */
    override fun getVideoExcerptList(): Triple<List<VideoExcerpt>, Long, String> = viewModel.getVideoExcerptDialogData()

    /**
     * Serves the review dialog, which is opened from a review card.
     */
    override fun getRichReviewList(): Triple<List<RichReview>, Long, String> = viewModel.getRichReviewDialogData()
}
