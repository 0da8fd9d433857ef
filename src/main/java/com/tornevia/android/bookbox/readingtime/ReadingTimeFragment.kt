/*
 * Lists a book's reading-time records through ReadingTimeFeed, sends each action to
 * ReadingTimeViewModel as an event, and serves as the ReadingTimeEditor listener. Export takes
 * three steps: the Export event hands the records to a callback that stores them in exportItems
 * and opens a document picker. The picker's result then has them written to the chosen file on the
 * IO dispatcher, and ExportFinished reports the outcome. For editing, vm.currentReadingTime is set
 * before the editor dialog opens, and the editor reads it back through getReadingTimeEditorData.
 */
package com.tornevia.android.bookbox.readingtime

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.ReadingTimeFeed
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.common.utils.ExcelUtils
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditor
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditorData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class ReadingTimeFragment : Hilt_ReadingTimeFragment(), ReadingTimeEditor.Listener {
    private val viewModelLazy = viewModels<ReadingTimeViewModel>()
    private val args: ReadingTimeFragmentArgs by navArgs()

    /** The records handed over by the view model's export, written once the user picks the file. */
    private var exportItems: List<ReadingTime> = emptyList()

    /**
     * Registered in a field initializer, so registration happens before the fragment starts, as
     * registerForActivityResult requires. A cancelled picker gives a null uri, which still sends
     * ExportFinished with no snackbar state.
     */
    private val chooseFile = registerForActivityResult(ActivityResultContracts.CreateDocument("application/vnd.ms-excel")) { uri ->
        if (uri != null) export(uri) else viewModelLazy.value.handleEvent(ReadingTimeEvent.ExportFinished(null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both result keys lead to Retry, which reloads the records; onReadingTimeEditorSuccess
        // sends the same event.
        parentFragmentManager.setFragmentResultListener("ReadingTimeEditor:SUCCESS_RESULT", this) {
            _, _->
                viewModelLazy.value.handleEvent(ReadingTimeEvent.Retry)
        }
        parentFragmentManager.setFragmentResultListener("BatchInsertReadingTimeDialog:SUCCESS_RESULT", this) {
            _, _->
            viewModelLazy.value.handleEvent(ReadingTimeEvent.Retry)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val vm = viewModelLazy.value
                val uiState by vm.listState.collectAsStateWithLifecycle()
                BbTheme {
                    // The floating button clears currentReadingTime before opening the editor, so
                    // getReadingTimeEditorData falls back to a new record for args.id. The edit
                    // action instead selects the record by id first. Heat-map taps do nothing.
                    ReadingTimeFeed(
                        uiState = uiState,
                        resourceType = ResourceType.BOOK,
                        barTitle = "阅读记录",
                        onClickNavigationIcon = { findNavController().navigateUp() },
                        onClickExport = {
                            vm.handleEvent(ReadingTimeEvent.Export { items ->
                                exportItems = items
                                // exportItems is assigned before the launch because the picker's
                                // result callback reads it later; the file name is only a
                                // suggestion the user can change.
                                chooseFile.launch("乐记阅读记录.xls")
                            })
                        },
                        onRetry = { vm.handleEvent(ReadingTimeEvent.Retry) },
                        onClickFloatAction = {
                            vm.currentReadingTime = null
                            ReadingTimeEditor().show(childFragmentManager, "ReadingTimeEditor")
                        },
                        onDismissSnackbar = { vm.handleEvent(ReadingTimeEvent.DismissSnackbar) },
                        onEditAction = { id ->
                            vm.handleEvent(ReadingTimeEvent.SetCurrentItem(id))
                            ReadingTimeEditor().show(childFragmentManager, "ReadingTimeEditor")
                        },
                        onDeleteAction = { id -> vm.handleEvent(ReadingTimeEvent.DeleteRecord(id)) },
                        onClickHeatMapItem = { _, _ -> },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent from onViewCreated, so Initial goes out again with args.id each time the view is
        // recreated, for example on return from the back stack.
        viewModelLazy.value.handleEvent(ReadingTimeEvent.Initial(args.id))
    }

    /** A new record of this book, or the record picked for editing. */
    override fun getReadingTimeEditorData(): ReadingTimeEditorData =
        viewModelLazy.value.currentReadingTime?.let {
            // Joins the record's date to its start and end times. For example, startTime 20:00 and
            // endTime 21:30 give a startDate at 20:00 and an endDate at 21:30, both on the
            // record's dateAt day.
            ReadingTimeEditorData(
                bookId = it.bookId,
                id = it.id,
                startDate = it.dateAt.atTime(it.startTime),
                endDate = it.dateAt.atTime(it.endTime),
                review = it.review,
                isCompleted = it.completed,
                page = it.progressPage,
                totalPages = it.progressTotalPages,
            )
        } ?: ReadingTimeEditorData(bookId = args.id)

    /**
     * bookId and needRefresh are ignored; the list is always reloaded.
     */
    override fun onReadingTimeEditorSuccess(bookId: Long, needRefresh: Boolean) {
        viewModelLazy.value.handleEvent(ReadingTimeEvent.Retry)
    }

    private fun export(uri: Uri) {
        // Tied to the view's lifecycle, so the coroutine is cancelled if the view is destroyed
        // mid-export.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the message of the returned pair is kept and the first element is dropped, so
            // success and failure both end in a snackbar.
            val (_, message) = try {
                withContext(Dispatchers.IO) { ExcelUtils.exportReadingTime(requireActivity(), uri, exportItems) }
            } catch (e: Exception) {
                // A thrown exception becomes a false pair carrying its message, or an empty string
                // when it has none.
                false to (e.message ?: "")
            }
            viewModelLazy.value.handleEvent(ReadingTimeEvent.ExportFinished(UiSnackbarState(message)))
        }
    }
}
