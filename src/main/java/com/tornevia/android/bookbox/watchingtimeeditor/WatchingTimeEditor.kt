/*
 * Edits the watching time of a video in a full-screen dialog whose Compose screen sends every user
 * action to the view model as a WatchingTimeEditorEvent. The parent fragment must implement
 * Listener: it supplies the starting data in onViewCreated and is told of success, which also
 * closes the dialog. For the date and time pickers, the start-or-end target is sent first, and
 * only then is the current value read from the view model to preselect the picker. Back press and
 * the navigation icon both ask for confirmation before discarding.
 */
package com.tornevia.android.bookbox.watchingtimeeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.YearMonth
import java.util.Calendar
import java.util.TimeZone

@AndroidEntryPoint(DialogFragment::class)
class WatchingTimeEditor : Hilt_WatchingTimeEditor() {
    /**
     * Scoped to this fragment, so the editor state lasts as long as the dialog does.
     */
    internal val vm: WatchingTimeEditorViewModel by viewModels()
    /**
     * Assigned in onViewCreated. The success callback relies on that assignment having happened
     * first.
     */
    private lateinit var listener: Listener

    interface Listener {
        val watchingTimeEditorData: WatchingTimeEditorData
        fun onWatchingTimeEditorSuccess(videoId: Long, needRefresh: Boolean)
    }

    /**
     * Created once and enabled from the start, so every back press opens the discard prompt
     * instead of closing the dialog.
     */
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view, so the state collectors stop when
            // the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val actionState by vm.actionState.collectAsStateWithLifecycle()
                // Used in onSubmit to close the soft keyboard before the submit event is sent.
                val focusManager = LocalSoftwareKeyboardController.current
                BbTheme(brand = themeBrand) {
                    WatchingTimeEditorScreen(
                        uiState = uiState,
                        actionState = actionState,
                        onNavigationClick = ::handleBackPressed,
                        onSubmit = {
                            focusManager?.hide()
                            vm.handleEvent(WatchingTimeEditorEvent.Submit)
                        },
                        onClickDate = { isStart -> showDatePicker(isStart) },
                        onClickTime = { isStart -> showTimePicker(isStart) },
                        onChangeTimeType = { timeType -> vm.handleEvent(WatchingTimeEditorEvent.NewTimeType(timeType)) },
                        onClickCustomDuration = { vm.handleEvent(WatchingTimeEditorEvent.ShowDurationDialog) },
                        onSelectedDuration = { vm.handleEvent(WatchingTimeEditorEvent.NewDuration(it)) },
                        onDeleteDuration = { vm.handleEvent(WatchingTimeEditorEvent.DeleteDuration(it)) },
                        onReviewChange = { review -> vm.handleEvent(WatchingTimeEditorEvent.ReviewChange(review)) },
                        onCompletedCheckedChange = { vm.handleEvent(WatchingTimeEditorEvent.Completed(it)) },
                        onSyncChange = { vm.handleEvent(WatchingTimeEditorEvent.Sync(it)) },
                        onProgressEpisodeChange = {
                            val episode = it.toIntOrNull() ?: 0
                            vm.handleEvent(WatchingTimeEditorEvent.EpisodeChange(episode))
                        },
                        onClickEpisode = { vm.handleEvent(WatchingTimeEditorEvent.EpisodeChange(it)) },
                        onActionSuccess = { videoId, refresh ->
                            dismiss()
                            listener.onWatchingTimeEditorSuccess(videoId, refresh)
                        },
                        onDismissDialog = { vm.handleEvent(WatchingTimeEditorEvent.DismissModal) },
                        onDismissSnackbar = { vm.handleEvent(WatchingTimeEditorEvent.DismissSnackbar) }
                    )
                }
            }
        }
    }

    /**
     * Text that is not a number becomes episode 0. For example, "" gives 0 and "12" gives 12.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        // Throws unless this dialog is shown by a parent fragment that implements Listener.
        listener = parentFragment as Listener
        // Sends the parent's data as the first event, so the view model has its state before the
        // user acts.
        vm.handleEvent(WatchingTimeEditorEvent.Initial(listener.watchingTimeEditorData))
    }

    /**
     * Cancel only closes the prompt. Discard closes the editor without submitting anything.
     */
    internal fun handleBackPressed() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(resources.getString(R.string.discard_message))
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.discard)) { _, _ -> dismiss() }
            .show()
    }

    /**
     * Sent before getDateAt is read, so the preselected date comes from the start or end value
     * chosen by isStart.
     */
    internal fun showDatePicker(isStart: Boolean) {
        vm.handleEvent(WatchingTimeEditorEvent.NewDateTimeTarget(isStart))
        // 可选日期范围：2005年1月1日至今天
        val todayUtc = MaterialDatePicker.todayInUtcMilliseconds()
        // A UTC calendar matches the picker, which works in UTC-midnight milliseconds.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Only the year, month and day change here, so the time of day stays that of the current
        // moment.
        calendar.set(2005, Calendar.JANUARY, 1)
        val lowBoundOfDateConstraints = calendar.timeInMillis // get low bound
        calendar.timeInMillis = todayUtc
        calendar.set(Calendar.MONTH, YearMonth.now().monthValue - 1)
        val highBoundOfDateConstraints = calendar.timeInMillis // get high bound
        val dateAt = vm.getDateAt()
        // Calendar months start at 0, so a monthValue of 3 (March) becomes 2. The time of day
        // stays at the UTC midnight taken from todayUtc.
        calendar.set(dateAt.year, dateAt.monthValue - 1, dateAt.dayOfMonth)
        val currentOfDateConstraints = calendar.timeInMillis // get current
        val dateConstraintsBuilder = CalendarConstraints.Builder()
            .setStart(lowBoundOfDateConstraints)
            .setEnd(highBoundOfDateConstraints)
        val dateDialog = MaterialDatePicker.Builder.datePicker()
            .setTitleText("选择日期")
            .setCalendarConstraints(dateConstraintsBuilder.build())
            .setSelection(currentOfDateConstraints)
            .build()
        // The selection is the UTC midnight of the picked day. Read back in UTC, 1584230400000
        // gives 2020-03-15 whatever the device's time zone is.
        dateDialog.addOnPositiveButtonClickListener {
            val selectedDate = it
            calendar.timeInMillis = selectedDate
            val result = LocalDateTime.ofInstant(
                calendar.toInstant(),
                calendar.timeZone.toZoneId()
            )
            vm.handleEvent(WatchingTimeEditorEvent.NewDate(result.toLocalDate()))
        }
        // The picker is added to this dialog's child fragment manager.
        dateDialog.show(childFragmentManager, "datePicker")
    }

    /**
     * The target event is sent first, so dateAt holds the start or end time that is being edited.
     */
    internal fun showTimePicker(isStart: Boolean) {
        vm.handleEvent(WatchingTimeEditorEvent.NewDateTimeTarget(isStart))
        val dateAt = vm.getDateAt()
        val timeDialog = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(dateAt.hour)
            .setMinute(dateAt.minute)
            .setTitleText("选择时间")
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .build()
        // Reads the hour (0 to 23) and minute from the dialog when the user confirms.
        timeDialog.addOnPositiveButtonClickListener {
            vm.handleEvent(
                WatchingTimeEditorEvent.NewTime(timeDialog.hour, timeDialog.minute)
            )
        }
        timeDialog.show(childFragmentManager, "TimePicker")
    }
}
