/*
 * Shows a book's reading-time records as a Compose feed and turns each feed callback into a
 * ReadingTimeViewModel event. Adding or editing opens a ReadingTimeEditor dialog as a child
 * fragment. This fragment also acts as the editor's listener: it builds the editor's input from
 * the view model's current record and asks for a reload after a save that needs one.
 */
package com.tornevia.android.bookbox.readingtime.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.ui.ReadingTimeFeed
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditor
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditorData
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime

@AndroidEntryPoint
class ReadingTimeFragment : Hilt_ReadingTimeFragment(), ReadingTimeEditor.Listener {
    private val vm: ReadingTimeViewModel by viewModels()
    private val args: ReadingTimeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view is destroyed, not the fragment
        // itself, so it does not outlive the view while the fragment sits on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            BbTheme {
                // State collection pauses while the view lifecycle is below STARTED. Both the
                // error action and a successful save send Retry to reload.
                ReadingTimeFeed(
                    uiState = vm.listState.collectAsStateWithLifecycle().value,
                    onError = { vm.handleEvent(ReadingTimeEvent.Retry) },
                    onAdd = { showEditor(0) },
                    onDismissDialog = { vm.handleEvent(ReadingTimeEvent.DismissDialog) },
                    onDismissSnackbar = { vm.handleEvent(ReadingTimeEvent.DismissSnackbar) },
                    onShowDeletePrompt = { vm.handleEvent(ReadingTimeEvent.ShowDeletePrompt(it)) },
                    onShowEditor = { showEditor(it) },
                    onDeleteRecord = { vm.handleEvent(ReadingTimeEvent.DeleteRecord) }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation id is passed as the book id here and again as bookId in the editor data.
        vm.handleEvent(ReadingTimeEvent.Initial(args.id))
    }

    private fun showEditor(id: Long) {
        // SetCurrentItem is sent before the dialog opens so that currentReadingTime matches the
        // chosen id when editor data is built.
        vm.handleEvent(ReadingTimeEvent.SetCurrentItem(id))
        ReadingTimeEditor().show(childFragmentManager, "ReadingTimeEditor")
    }

    override fun getReadingTimeEditorData(): ReadingTimeEditorData {
        val itemToEdit = vm.currentReadingTime
        // When there is a current record, both times are set on its dateAt; for example, 21:00 and
        // 22:15 become one day's start and end. Without a current record, only bookId is set.
        val readingTimeEditorData = itemToEdit?.let {
            ReadingTimeEditorData(
                id = itemToEdit.id,
                bookId = args.id,
                startTime = LocalDateTime.of(itemToEdit.dateAt, itemToEdit.startTime),
                endTime = LocalDateTime.of(itemToEdit.dateAt, itemToEdit.endTime),
                review = itemToEdit.review,
                completed = itemToEdit.completed,
                progressCustom = itemToEdit.progressCustom,
                progressCustomPercent = itemToEdit.progressCustomPercent
            )
        } ?: ReadingTimeEditorData(bookId = args.id)

        return readingTimeEditorData
    }

    override fun onReadingTimeEditorSuccess(bookId: Long, needRefresh: Boolean) {
        // bookId is not used; a reload happens only when needRefresh is true.
        if (needRefresh) vm.handleEvent(ReadingTimeEvent.Retry)
    }
}
