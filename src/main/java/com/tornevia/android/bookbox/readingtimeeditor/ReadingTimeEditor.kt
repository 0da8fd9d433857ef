/*
 * Shows a full-screen Compose dialog for editing a reading-time entry: each screen action becomes
 * a ReadingTimeEditorEvent sent to the view model, and the screen redraws from the view model's
 * state flows. In onViewCreated the parent fragment is cast to Listener and asked for the initial
 * data, which goes to the view model as the Initial event. The same listener later hears about
 * success and about every dismissal. Date, time and chapter pickers and a discard confirmation
 * open as child dialogs, and their results go back to the view model as events. Both the back key
 * and the navigation button lead to the discard confirmation instead of closing at once.
 */
package com.tornevia.android.bookbox.readingtimeeditor

import android.content.DialogInterface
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookchapters.ChaptersDialog
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.YearMonth
import java.util.Calendar
import java.util.TimeZone

@AndroidEntryPoint(FullScreenDialog::class)
class ReadingTimeEditor : Hilt_ReadingTimeEditor(),
    ChaptersDialog.Listener {

    private val vm: ReadingTimeEditorViewModel by viewModels()

    /**
     * Set only in onViewCreated from the parent fragment; onDismiss and the success callback both
     * read it, so it must be assigned before either of them runs.
     */
    lateinit var listener: Listener

    /**
     * Runs for every way the dialog closes, including discard and success, so the parent gets
     * dismissReadingTimeEditor each time, on top of onReadingTimeEditorSuccess when saving worked.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 通知调用方 dialog 完成
        listener.dismissReadingTimeEditor()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Each flow is collected only while the lifecycle is at least STARTED, and each
                // new value recomposes the screen below.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val actionState by vm.actionState.collectAsStateWithLifecycle()
                // The controller can be null, so navigation and submit use a safe call when hiding
                // the keyboard before they act.
                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(brand = themeBrand) {
                    // Most callbacks map one-to-one onto view model events; the exceptions are
                    // navigation, which asks before discarding, the date and time clicks, which
                    // open pickers here, the chapter button, which shows ChaptersDialog on the
                    // child fragment manager, and success, which closes this dialog before telling
                    // the listener.
                    ReadingTimeEditorScreen(
                        uiState = uiState,
                        actionState = actionState,
                        onNavigationClick = {
                            keyboardController?.hide()
                            handleBackPressed()
                        },
                        onSubmit = {
                            keyboardController?.hide()
                            vm.handleEvent(ReadingTimeEditorEvent.Submit)
                        },
                        onRetry = { vm.handleEvent(ReadingTimeEditorEvent.Retry) },
                        onClickDate = { isStart -> showDatePicker(isStart) },
                        onClickTime = { isStart -> showTimePicker(isStart) },
                        onChangeTimeType = { newType ->
                            vm.handleEvent(ReadingTimeEditorEvent.NewTimeType(newType))
                        },
                        onClickCustomDuration = { vm.handleEvent(ReadingTimeEditorEvent.ShowDurationDialog) },
                        onSelectedDuration = { duration ->
                            vm.handleEvent(ReadingTimeEditorEvent.NewDuration(duration))
                        },
                        onDeleteDuration = { duration ->
                            vm.handleEvent(ReadingTimeEditorEvent.DeleteDuration(duration))
                        },
                        onReviewChange = { newValue ->
                            vm.handleEvent(ReadingTimeEditorEvent.ReviewChange(newValue))
                        },
                        onCompletedCheckedChange = { newValue ->
                            vm.handleEvent(ReadingTimeEditorEvent.Completed(newValue))
                        },
                        onSyncChange = { newValue ->
                            vm.handleEvent(ReadingTimeEditorEvent.Sync(newValue))
                        },
                        onProgressCustomTextChange = { chapter ->
                            vm.handleEvent(ReadingTimeEditorEvent.ChapterChange(chapter))
                        },
                        onProgressPageChange = { page ->
                            vm.handleEvent(ReadingTimeEditorEvent.PageChange(page))
                        },
                        onProgressTotalPagesChange = { total ->
                            vm.handleEvent(ReadingTimeEditorEvent.TotalPagesChange(total))
                        },
                        onClickChapterButton = {
                            val dialog = ChaptersDialog()
                            dialog.show(childFragmentManager, "ChaptersDialog")
                        },
                        onActionSuccess = { bookId, needRefresh ->
                            dismiss()
                            listener.onReadingTimeEditorSuccess(bookId, needRefresh)
                        },
                        onDismissDialog = { vm.handleEvent(ReadingTimeEditorEvent.DismissModal) },
                        onDismissSnackbar = { vm.handleEvent(ReadingTimeEditorEvent.DismissSnackbar) },
                        onProgressTypeChange = { vm.handleEvent(ReadingTimeEditorEvent.ProgressTypeChange(it)) },
                        onCustomProgressValueChange = { vm.handleEvent(ReadingTimeEditorEvent.CustomProgressValueChange(it)) }
                    )
                }
            }
        }
    }

    /**
     * Lazy, so one callback instance is reused; it is created enabled, so while the view lifecycle
     * is active every back press goes to the discard confirmation instead of closing the dialog.
     */
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }
    }

    override fun onDismissChaptersDialog(dismissed: Boolean) {
        // Defers to the default implementation in ChaptersDialog.Listener and adds nothing of its
        // own.
        super<ChaptersDialog.Listener>.onDismissChaptersDialog(dismissed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the back button interception
        getDialog()?.also {
            (it as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner, backPressedCallback
            )
        }

        // The cast is unchecked, so this dialog throws if it has no parent fragment or if the
        // parent does not implement Listener.
        listener = parentFragment as Listener
        val readingTimeEditorData = listener.getReadingTimeEditorData()
        // Sent on every view creation, so a recreated view passes the listener's data to the view
        // model again.
        vm.handleEvent(ReadingTimeEditorEvent.Initial(readingTimeEditorData))
    }

    /**
     * dismissReadingTimeEditor has an empty default body, so a host has to implement only the
     * other two methods.
     */
    interface Listener {
        fun getReadingTimeEditorData(): ReadingTimeEditorData
        fun onReadingTimeEditorSuccess(bookId: Long, needRefresh: Boolean)
        fun dismissReadingTimeEditor() {}
    }

    private fun handleBackPressed() {
        // Cancel has no handler and only closes the alert; only the positive button dismisses the
        // editor and drops the edits.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(resources.getString(R.string.discard_message))
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.discard)) { _, _ ->
                dismiss()
            }
            .show()
    }

    override val chapterTarget: Pair<Long, String>
        get() = vm.getChapterTarget()

    override fun onSelectedChapter(chapter: String, index: Int, percent: Int) {
        // The chapter index is ignored; only the chapter text and percent reach the view model.
        vm.handleEvent(ReadingTimeEditorEvent.SelectNewChapter(chapter, percent))
    }

    private fun showDatePicker(isStart: Boolean) {
        // The start or end target is sent before getDateAt is read and before the picker can
        // return a date.
        vm.handleEvent(ReadingTimeEditorEvent.NewDateTimeTarget(isStart))
        val todayInUtcMilliseconds = MaterialDatePicker.todayInUtcMilliseconds()
        // Works in UTC because the date picker's selections are UTC-midnight milliseconds; reading
        // the result back in the same zone gives the chosen calendar day with no shift.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.set(2005, Calendar.JANUARY, 1) // 开始日期(2005年1月1日)
        val minDate = calendar.timeInMillis
        calendar.timeInMillis = todayInUtcMilliseconds // 重置 calendar 时间为今天
        // Keeps today's day of month and sets only the month from the local YearMonth, so the
        // upper bound is normally today.
        calendar.set(Calendar.MONTH, YearMonth.now().monthValue - 1) // 结束日期(本月)
        val maxDate = calendar.timeInMillis
        val dateAt = vm.getDateAt()
        // Calendar months start at zero, so a monthValue of 3 becomes index 2. The time fields
        // stay at the UTC midnight from today's millis, so chosenDate is midnight of dateAt's day.
        calendar.set(dateAt.year, dateAt.monthValue - 1, dateAt.dayOfMonth)
        val chosenDate = calendar.timeInMillis

        // 限制选择日期的范围
        val constraintsBuilder = CalendarConstraints.Builder()
            .setStart(minDate)
            .setEnd(maxDate)
        val picker = MaterialDatePicker.Builder.datePicker().setTitleText("选择日期")
            .setCalendarConstraints(constraintsBuilder.build())
            .setSelection(chosenDate).build()
        picker.addOnPositiveButtonClickListener {
            // The picker's selection is UTC milliseconds; converting it with the calendar's own
            // UTC zone gives back the same day that was tapped.
            calendar.timeInMillis = it
            val date = LocalDateTime
                .ofInstant(calendar.toInstant(), calendar.timeZone.toZoneId())
                .toLocalDate()
            vm.handleEvent(ReadingTimeEditorEvent.NewDate(date))
        }
        picker.show(childFragmentManager, "datePicker")
    }

    private fun showTimePicker(isStart: Boolean) {
        vm.handleEvent(ReadingTimeEditorEvent.NewDateTimeTarget(isStart))
        val dateAt = vm.getDateAt()
        // 24-hour clock preset to the target's current hour and minute; the positive-button
        // handler reads the picker's hour and minute when it is pressed.
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(dateAt.hour)
            .setMinute(dateAt.minute)
            .setTitleText("选择时间")
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .build()
        picker.addOnPositiveButtonClickListener {
            vm.handleEvent(ReadingTimeEditorEvent.NewTime(picker.hour, picker.minute))
        }
        picker.show(childFragmentManager, "TimePicker")
    }
}
