/*
 * Shows an episode editor as a bottom sheet inside a parent fragment, rendering a Compose screen
 * from the view model's theme and UI state. Every user action becomes an EpisodeEditorEvent passed
 * to vm.handleEvent. Video choice runs through a child SelectVideoDialog that calls back into
 * onSelectedVideo, and air date choice runs through a MaterialDatePicker whose UTC millis are
 * turned back into a LocalDate. On success it tells the parent's Listener and closes, and any
 * other close first asks whether to discard the edits.
 */
package com.tornevia.android.bookbox.episodeeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.selectvideodialog.SelectVideoDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.util.Calendar
import java.util.TimeZone

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class EpisodeEditor : Hilt_EpisodeEditor(), SelectVideoDialog.Listener {
    /**
     * Scoped to this fragment, so the view model's state outlives view recreation while the sheet
     * stays open.
     */
    private val vm: EpisodeEditorViewModel by viewModels()
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent fragment must implement Listener, or this cast throws when the view is
        // created; the field is set again on each view creation.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, which suits a fragment whose view can be destroyed while the
            // fragment lives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                // Collection pauses while the view lifecycle is below STARTED, so hidden sheets do
                // not recompose.
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val keyboard = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand) {
                    EpisodeEditorScreen(
                        uiState = uiState,
                        onClickSelectVideo = {
                            SelectVideoDialog()
                                .show(childFragmentManager, "SelectVideoDialog")
                        },
                        onPlatformChange = { vm.handleEvent(EpisodeEditorEvent.PlatformChange(it)) },
                        onClickAirDate = this@EpisodeEditor::showDatePicker,
                        onNewEpisode = { vm.handleEvent(EpisodeEditorEvent.NewEpisode(it)) },
                        onDeleteEpisode = { vm.handleEvent(EpisodeEditorEvent.DeleteEpisode(it)) },
                        onSubmit = {
                            keyboard?.hide()
                            vm.handleEvent(EpisodeEditorEvent.Submit)
                        },
                        onDismiss = this@EpisodeEditor::showDismissPrompt,
                        onDismissSnackbar = { vm.handleEvent(EpisodeEditorEvent.DismissSnackbar) },
                        onSuccess = {
                            listener.onEpisodeEditorSuccess()
                            dismiss()
                        },
                    )
                }
            }
        }
    }

    /**
     * Cancel passes a null handler and only closes the prompt; only Discard closes the editor, so
     * edits are not lost by accident.
     */
    private fun showDismissPrompt() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(resources.getString(R.string.discard_message))
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.discard)) { _, _ ->
                dismiss()
            }
            .show()
    }

    private fun showDatePicker() {
        // MaterialDatePicker works in UTC millis, so the calendar is UTC to keep the chosen day
        // from shifting with the device's zone.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Pre-select the pending air date
        vm.pendAirDate.let { selection ->
            cal.set(selection.year, selection.monthValue - 1, selection.dayOfMonth)
        }
        val selection = cal.timeInMillis
        MaterialDatePicker.Builder.datePicker()
            .setTitleText("选择日期")
            .setSelection(selection)
            .build()
            .apply {
                addOnPositiveButtonClickListener { _selection ->
                    cal.timeInMillis = _selection
                    // The picked millis are read back in the same UTC zone, so the resulting
                    // LocalDate is the day the user tapped.
                    val date = LocalDateTime.ofInstant(cal.toInstant(), cal.timeZone.toZoneId()).toLocalDate()
                    vm.handleEvent(EpisodeEditorEvent.NewPendingAirDate(date))
                }
            }
            .show(childFragmentManager, "datePicker")
    }

    /**
     * Called by the child SelectVideoDialog; only the id, avatar, title and caption of the video
     * reach the view model.
     */
    override fun onSelectedVideo(item: Video) {
        vm.handleEvent(
            EpisodeEditorEvent.SelectedVideo(
                id = item.id,
                avatar = item.avatar,
                title = item.title,
                caption = item.caption
            )
        )
    }

    interface Listener {
        /**
         * The empty default body lets a parent implement Listener without overriding this method.
         */
        fun onEpisodeEditorSuccess() {}
    }
}
