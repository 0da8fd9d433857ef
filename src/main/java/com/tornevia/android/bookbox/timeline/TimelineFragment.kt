/*
 * Hosts the timeline as a Compose screen and turns every user action into either a TimelineEvent
 * for TimelineViewModel, a navigation call or a child dialog. The view model's uiState and
 * actionState flows are collected into TimelineScreen, whose callbacks send events back to the
 * same view model, so state flows one way and events the other. The toolbar menu is attached once
 * the view exists and opens the monthly summary, the helper or the poster dialog. The picker and
 * dialogs get their data through the listener methods below, each of which returns a value read
 * straight from vm.
 */
package com.tornevia.android.bookbox.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntity
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntityType
import com.tornevia.android.bookbox.datepicker.YearMonthPicker
import com.tornevia.android.bookbox.timelinebookexcerpt.TimelineBookExcerptDialog
import com.tornevia.android.bookbox.timelineposter.TimelinePosterData
import com.tornevia.android.bookbox.timelineposter.TimelinePosterDialog
import com.tornevia.android.bookbox.timelinevideoexcerpt.TimelineVideoExcerptDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.YearMonth

/**
 * Each listener method answers from vm, so the picker and dialogs read data that the view model
 * holds rather than data passed to them when they are shown.
 */
@AndroidEntryPoint
class TimelineFragment : Hilt_TimelineFragment(), YearMonthPicker.Listener,
    TimelineBookExcerptDialog.Listener, TimelineVideoExcerptDialog.Listener,
    TimelinePosterDialog.Listener{
    /**
     * Scoped to this fragment by viewModels(), so the same instance is kept across view recreation
     * and configuration changes.
     */
    private val vm: TimelineViewModel by viewModels()

    /**
     * Built lazily and then reused, so every call to addMenuProvider in onViewCreated registers
     * the same object and no new one is made each time the view is rebuilt.
     */
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.timeline_menu, menu)
            }

            /**
             * Returns true only for the three ids handled here; any other item returns false, so
             * another provider or the activity can still handle it.
             */
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when(menuItem.itemId) {
                    R.id.chart -> {
                        showMonthlySummarize()
                        true
                    }
                    R.id.helper -> {
                        showHelper()
                        true
                    }
                    R.id.share -> {
                        showPosterDialog()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView is detached, which fits a fragment whose view can be torn down
            // while the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BbTheme {
                    // collectAsStateWithLifecycle stops collecting when the view lifecycle drops
                    // below STARTED and resumes when it returns.
                    val uiState by vm.uiState.collectAsStateWithLifecycle()
                    val actionState by vm.actionState.collectAsStateWithLifecycle()
                    // In both monthly summary navigation callbacks, DismissMonthlySummarizeDialog
                    // is sent before navigating, so the dialog is also dismissed when the user
                    // leaves for a summary screen.
                    TimelineScreen(
                        uiState = uiState,
                        actionState = actionState,
                        dismissSnackbar = { vm.handleEvent(TimelineEvent.DismissSnackbar) },
                        onClickEntity = ::onClickEntity,
                        onClickEntityParent = ::onClickEntityParent,
                        onRetry = {
                            vm.handleEvent(TimelineEvent.Retry)
                        },
                        onClickPrevMonth = { vm.handleEvent(TimelineEvent.PrevMonth) },
                        onClickNextMonth = { vm.handleEvent(TimelineEvent.NextMonth) },
                        onClickDatePicker = {
                            YearMonthPicker().show(
                                childFragmentManager,
                                "YearMonthPicker"
                            )
                        },
                        onSelectedDate = { date ->
                            vm.handleEvent(TimelineEvent.SelectedSingleDay(date.date))
                        },
                        onGotoToday = { vm.handleEvent(TimelineEvent.GotoToday) },
                        onChangeResourceType = { type ->
                            vm.handleEvent(TimelineEvent.ChangeResourceType(type))
                        },
                        onClickMonthlySummarizeBook = {
                            vm.handleEvent(TimelineEvent.DismissMonthlySummarizeDialog)
                            findNavController().navigate(TimelineFragmentDirections.actionToBookMonthSummarize())
                        },
                        onClickMonthlySummarizeVideo = {
                            vm.handleEvent(TimelineEvent.DismissMonthlySummarizeDialog)
                            findNavController().navigate(TimelineFragmentDirections.actionToVideoMonthSummarize())
                        },
                        onClickMonthlySummarizeDismiss = {
                            vm.handleEvent(TimelineEvent.DismissMonthlySummarizeDialog)
                        },
                        onSelected = ::onSelectedEntityType
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner and RESUMED: the menu shows only while the view is resumed
        // and is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            menuProvider, viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        // Sent on every view creation, including when the fragment's view is rebuilt after
        // returning from the back stack.
        vm.handleEvent(TimelineEvent.Initial)
    }

    /**
     * The two excerpt types open their dialog with id 0 rather than sending SelectedEntityType;
     * every other type is passed to the view model unchanged.
     */
    private fun onSelectedEntityType(type: UiTimelineEntityType) {
        if (type == UiTimelineEntityType.BOOK_EXCERPT) {
            onShowBookExcerptDialog(0)
        } else if (type == UiTimelineEntityType.VIDEO_EXCERPT) {
            onShowVideoExcerptDialog(0)
        } else {
            vm.handleEvent(TimelineEvent.SelectedEntityType(type))
        }
    }

    private fun showMonthlySummarize() {
        vm.handleEvent(TimelineEvent.ShowMonthlySummarizeDialog)
    }

    private fun showHelper() {
        TimelineHelperDialog().show(
            childFragmentManager,
            "TimelineHelperDialog"
        )
    }

    private fun showPosterDialog() {
        TimelinePosterDialog().show(
            childFragmentManager,
            "TimelinePosterDialog"
        )
    }

    /**
     * Watching and completed items navigate by item.parentId, reviews navigate by item.id, and
     * excerpts open a dialog with item.id.
     */
    private fun onClickEntity(item: UiTimelineEntity) {
        when (item.type) {
            UiTimelineEntityType.BOOK_WATCHING, UiTimelineEntityType.BOOK_COMPLETED -> findNavController().navigate(
                NavMainDirections.actionToBook(item.parentId))
            UiTimelineEntityType.BOOK_EXCERPT -> onShowBookExcerptDialog(item.id)
            UiTimelineEntityType.BOOK_REVIEW -> findNavController().navigate(
                TimelineFragmentDirections.actionToBookReview( item.id)
            )
            UiTimelineEntityType.VIDEO_WATCHING, UiTimelineEntityType.VIDEO_COMPLETED -> findNavController().navigate(
                NavMainDirections.actionToVideo( item.parentId)
            )
            UiTimelineEntityType.VIDEO_EXCERPT -> onShowVideoExcerptDialog(item.id)
            UiTimelineEntityType.VIDEO_REVIEW -> findNavController().navigate(
                TimelineFragmentDirections.actionToVideoReview( item.id)
            )
        }
    }

    /**
     * Only excerpt and review items have a parent link here; for any other type a click does
     * nothing.
     */
    private fun onClickEntityParent(item: UiTimelineEntity) {
        when (item.type) {
            UiTimelineEntityType.BOOK_EXCERPT, UiTimelineEntityType.BOOK_REVIEW -> findNavController().navigate(
                NavMainDirections.actionToBook(item.parentId)
            )
            UiTimelineEntityType.VIDEO_EXCERPT, UiTimelineEntityType.VIDEO_REVIEW -> findNavController().navigate(
                NavMainDirections.actionToVideo(item.parentId)
            )
            else -> {}
        }
    }

    /**
     * The picker reads its starting month from vm.selectedYearMonth.
     */
    override fun getTargetDate(): YearMonth {
        return vm.selectedYearMonth
    }

    /**
     * The chosen month returns to the view model as NewYearMonth.
     */
    override fun onDatePickerSuccess(date: YearMonth) {
        vm.handleEvent(TimelineEvent.NewYearMonth(date))
    }

    /**
     * Returned as held by the view model; the dialog gets it through this listener call.
     */
    override fun getBookExcerptList(): Triple<List<BookExcerpt>, Long, String> {
        return vm.bookExcerptDialogData
    }

    /**
     * The click event goes to the view model before the dialog is shown, and the dialog's data
     * comes back through getBookExcerptList, which reads vm.bookExcerptDialogData.
     */
    private fun onShowBookExcerptDialog(currentID: Long){
        vm.handleEvent(TimelineEvent.ClickBookExcerptEntity(currentID))
        TimelineBookExcerptDialog().show(
            childFragmentManager,
            "TimelineBookExcerptDialog"
        )
    }

    /**
     * Same order as the book excerpt path: ClickVideoExcerptEntity is sent first, then the dialog
     * is shown and reads vm.videoExcerptDialogData through getVideoExcerptList.
     */
    private fun onShowVideoExcerptDialog(currentID: Long){
        vm.handleEvent(TimelineEvent.ClickVideoExcerptEntity(currentID))
        TimelineVideoExcerptDialog().show(
            childFragmentManager,
            "TimelineVideoExcerptDialog"
        )
    }

    override fun getVideoExcerptList(): Triple<List<VideoExcerpt>, Long, String> {
        return vm.videoExcerptDialogData
    }

    /**
     * Read from vm.posterData each time the poster dialog asks, so it reflects the view model's
     * value at that moment.
     */
    override fun getPosterData(): TimelinePosterData {
        return vm.posterData
    }
}
