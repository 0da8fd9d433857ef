/*
 * Shows a bottom sheet for editing one book's bookmark: a Compose screen sends every user action
 * to BookMarkDialogViewModel as a BookMarkDialogEvent, and draws the state and theme it collects
 * back from that view model. The parent fragment must implement Listener. It supplies the book id,
 * sent as the Initial event once the view exists. It is told through onBookMarkDialogFinished when
 * the screen reports success, and through dismissBookMarkDialog whenever the dialog closes. The
 * status date is chosen in a MaterialDatePicker, and the picked day returns as a StatusTimeChange
 * event.
 */
package com.tornevia.android.bookbox.bookmark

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
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.YearMonth
import java.util.Calendar
import java.util.TimeZone

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BookMarkDialog : Hilt_BookMarkDialog() {
    private val vm by viewModels<BookMarkDialogViewModel>()
    /**
     * Set in onAttach, so it is ready before onCreateView and onViewCreated use it.
     */
    private lateinit var listener: Listener

    /**
     * The parent fragment implements this; targetBookId tells the view model which book to load.
     */
    interface Listener {
        val targetBookId: Long
        fun onBookMarkDialogFinished(mark: BookMark?) {}
        fun dismissBookMarkDialog() {}
    }

    /**
     * Runs for every way the dialog closes, including dismiss() after success or after confirming
     * discard.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.dismissBookMarkDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the dialog is not shown as a child of a fragment that
        // implements Listener.
        listener = parentFragment as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than the window,
            // so a recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val controller = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand) {
                    BookMarkDialogScreen(
                        uiState = uiState,
                        onNavigationClick = { onDismiss() },
                        onSubmit = {
                            controller?.hide()
                            vm.handleEvent(BookMarkDialogEvent.Submit)
                                      },
                        onDelete = {
                            controller?.hide()
                            vm.handleEvent(BookMarkDialogEvent.Delete)
                                        },
                        onStatusChange = { vm.handleEvent(BookMarkDialogEvent.StatusChange(it)) },
                        onClickStatusTime = { showDatePicker() },
                        onRatingChange = { vm.handleEvent(BookMarkDialogEvent.RatingChange(it)) },
                        onCheckTag = { vm.handleEvent(BookMarkDialogEvent.CheckTag(it)) },
                        onReviewChange = { vm.handleEvent(BookMarkDialogEvent.ReviewChange(it)) },
                        onRemoveTag = { vm.handleEvent(BookMarkDialogEvent.RemoveRecentTag(it)) },
                        onPublicChange = { vm.handleEvent(BookMarkDialogEvent.PublicChange(it)) },
                        onToggleRecentTagMode = { vm.handleEvent(BookMarkDialogEvent.ToggleEditRecentTagMode) },
                        onDismissSnackbar = { vm.handleEvent(BookMarkDialogEvent.DismissSnackbar) },
                        onSuccess = {
                            dismiss()
                            listener.onBookMarkDialogFinished(it)
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model loads the bookmark only after the view exists, using the id read from the
        // parent.
        vm.handleEvent(BookMarkDialogEvent.Initial(listener.targetBookId))
    }

    /**
     * Asks before discarding edits; Cancel keeps the dialog open and only Discard calls dismiss().
     */
    private fun onDismiss() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(resources.getString(R.string.discard_message))
            .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(resources.getString(R.string.discard)) { _, _ -> dismiss() }
            .show()
    }

    private fun showDatePicker() {
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        // One UTC calendar is reused for the range, the selection and the picked date
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // The year, month and day become the first selectable date; the time of day is kept from
        // the moment the calendar was created.
        val firstDay = calendar.apply {
            set(2005, 0, 1)
        }.timeInMillis
        // Starts from today's UTC midnight, then forces the month to the current month of the
        // device's own zone (YearMonth.now()).
        val lastDay = calendar.apply {
            timeInMillis = today
            set(Calendar.MONTH, YearMonth.now().monthValue - 1)
        }.timeInMillis
        val currentStatusTime = vm.currentStatusTime
        // Calendar months are zero-based, so monthValue 3 (March) becomes index 2; the time stays
        // at the UTC midnight from the previous step.
        val todaySelected = calendar.apply {
            set(
                currentStatusTime.year,
                currentStatusTime.monthValue - 1,
                currentStatusTime.dayOfMonth
            )
        }.timeInMillis
        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setStart(firstDay)
            .setEnd(lastDay)
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("选择日期")
            .setCalendarConstraints(constraintsBuilderRange.build())
            .setSelection(todaySelected)
            .build()
        // The picker returns the chosen day as UTC milliseconds, so reading it back in the
        // calendar's UTC zone gives the same calendar day.
        datePicker.addOnPositiveButtonClickListener {
            calendar.timeInMillis = it
            val localDateTime =
                LocalDateTime.ofInstant(calendar.toInstant(), calendar.timeZone.toZoneId()).toLocalDate()
            vm.handleEvent(BookMarkDialogEvent.StatusTimeChange(localDateTime))
        }
        // Shown in the child fragment manager, so the picker belongs to this dialog.
        datePicker.show(childFragmentManager, "datePicker")
    }
}
