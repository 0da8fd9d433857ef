/*
 * Shows a bottom sheet that hosts a Compose screen for editing a video mark and forwards each user
 * action to the view model as a VideoMarkDialogEvent. The parent fragment must implement Listener:
 * onAttach casts it, onViewCreated sends Initial with its targetVideoId, and the finish callback
 * hands back the resulting mark. Leaving via navigation asks for confirmation before closing. The
 * date picker limits the selectable range and sends the chosen day back as StatusTimeChange.
 */
package com.tornevia.android.bookbox.videomark

import android.content.Context
import android.content.DialogInterface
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.util.Calendar
import java.util.TimeZone

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class VideoMarkDialog: Hilt_VideoMarkDialog() {

    /**
     * Assigned in onAttach, so it is only valid from attachment on; the cast throws if the dialog
     * is not shown as a child of a fragment implementing Listener.
     */
    lateinit var listener: Listener
    internal val vm by viewModels<VideoMarkViewModel>()

    /**
     * Runs on every close, including after a finished submit or delete, so the parent always
     * receives dismissVideoMarkDialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.dismissVideoMarkDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle so it is disposed with the
            // view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Both flows are collected only while the view lifecycle is at least started.
                val launchAppTheme by vm.themeBrand.collectAsStateWithLifecycle()
                val state by vm.uiState.collectAsStateWithLifecycle()
                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(launchAppTheme) {
                    // onNavigationClick calls the private no-argument onDismiss, not the override;
                    // Submit and Delete hide the soft keyboard before sending their event.
                    VideoMarkDialogScreen(
                        uiState = state,
                        onNavigationClick = { onDismiss() },
                        onSubmit = { with(keyboardController) { this?.hide() }
                            vm.handleEvent(VideoMarkDialogEvent.Submit) },
                        onDelete = { with(keyboardController) { this?.hide() }
                            vm.handleEvent(VideoMarkDialogEvent.Delete) },
                        onStatusChange = { vm.handleEvent(VideoMarkDialogEvent.StatusChange(it)) },
                        onClickStatusTime = ::showDatePicker,
                        onRatingChange = { vm.handleEvent(VideoMarkDialogEvent.RatingChange(it)) },
                        onCheckTag = { vm.handleEvent(VideoMarkDialogEvent.CheckTag(it)) },
                        onReviewChange = { vm.handleEvent(VideoMarkDialogEvent.ReviewChange(it)) },
                        onRemoveTag = { vm.handleEvent(VideoMarkDialogEvent.RemoveRecentTag(it)) },
                        onPublicChange = { vm.handleEvent(VideoMarkDialogEvent.PublicChange(it)) },
                        onToggleRecentTagMode = {
                            vm.handleEvent(
                                VideoMarkDialogEvent.ToggleEditRecentTagMode
                            )
                        },
                        onDismissSnackbar = {
                            vm.handleEvent(
                                VideoMarkDialogEvent.DismissSnackbar
                            )
                        },
                    ) { mark ->
                        dismiss()
                        // The trailing lambda closes the sheet and then passes the mark, which may
                        // be null, to the parent.
                        listener.onVideoMarkDialogFinished(mark)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent each time the view is created, including after recreation. The video id goes into a
        // parameter named bookId.
        vm.handleEvent(VideoMarkDialogEvent.Initial(bookId = listener.targetVideoId))
    }

    /**
     * Only the positive button closes the sheet; the negative button has no listener and just
     * closes the alert.
     */
    private fun onDismiss() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(resources.getString(R.string.discard_message))
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.discard)) { dialog, which ->
                dismiss()
            }
            .show()
    }

    private fun showDatePicker() {
        val today: Long = MaterialDatePicker.todayInUtcMilliseconds()
        // One UTC calendar is reused for the bounds, the selection and the picked result
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // set(year, month, day) leaves the time-of-day fields from getInstance untouched, so the
        // start bound carries the current UTC time of day.
        val startDate = calendar.apply {
            set(2005, Calendar.JANUARY, 1)
        }.timeInMillis
        // Resets to today's UTC midnight, then sets the zero-based month from YearMonth.now(). In
        // March, monthValue 3 becomes index 2, which is MARCH.
        val endDate = calendar.apply {
            timeInMillis = today
            set(Calendar.MONTH, YearMonth.now().monthValue - 1)
        }.timeInMillis
        val currentStatusTime: LocalDate = vm.currentStatusTime
        // Keeps the midnight time left by the previous step and converts the one-based monthValue
        // to Calendar's zero-based month.
        val currentDate = calendar.apply {
            set(currentStatusTime.year, currentStatusTime.monthValue - 1, currentStatusTime.dayOfMonth)
        }.timeInMillis
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setStart(startDate)
                .setEnd(endDate)
        // Build the date picker
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText("选择日期")
                .setCalendarConstraints(constraintsBuilder.build())
                .setSelection(currentDate)
                .build()
        // The picker reports the selected day as UTC milliseconds. Reading it back in the
        // calendar's UTC zone gives the same calendar day whatever the device time zone is.
        datePicker.addOnPositiveButtonClickListener {
            calendar.timeInMillis = it
            val inputDate = LocalDateTime.ofInstant(calendar.toInstant(), calendar.timeZone.toZoneId()).toLocalDate()
            vm.handleEvent(VideoMarkDialogEvent.StatusTimeChange(inputDate))
        }
        // Shown on childFragmentManager so the picker belongs to this dialog.
        datePicker.show(childFragmentManager, "datePicker")
    }

    /**
     * targetVideoId must be provided; both callbacks default to empty bodies.
     */
    interface Listener {
        val targetVideoId: Long
        fun dismissVideoMarkDialog() {
        }

        fun onVideoMarkDialogFinished(mark: VideoMark?) {

        }
    }
}
