/*
 * Lists the watching-time records of the video whose id arrives as a navigation argument, using
 * the shared ReadingTimeFeed screen. Adding or editing a record opens WatchingTimeEditor, which
 * builds its input from viewModel.currentWatchingTime, and any success triggers a Retry reload.
 * Export takes three steps: the view model hands the records to a callback, the callback stores
 * them in exportItems and opens a document picker, and the picked Uri is written on the IO
 * dispatcher. The outcome then comes back to the view model as ExportFinished.
 */
package com.tornevia.android.bookbox.watchingtime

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
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.ReadingTimeFeed
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.common.utils.ExcelUtils
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditor
import com.tornevia.android.bookbox.watchingtimeeditor.WatchingTimeEditorData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosts the watching-time screen in a Compose view.
 */
@AndroidEntryPoint(Fragment::class)
class WatchingTimeFragment : Hilt_WatchingTimeFragment(), WatchingTimeEditor.Listener {
    /**
     * internal visibility lets other code in the same module reach this view model.
     */
    internal val viewModel: WatchingTimeViewModel by viewModels()
    /**
     * args.id is the video id; it is used both for loading the records and for new records.
     */
    private val args: WatchingTimeFragmentArgs by navArgs()

    /** The records handed over by the view model's export, written once the user picks the file. */
    private var exportItems: List<WatchingTime> = emptyList()

    /**
     * Activity result launchers must be registered before the fragment is started, which is why
     * this is a field initializer. A null uri means the picker was cancelled, and
     * ExportFinished(null) then closes the export without a message.
     */
    private val chooseFile = registerForActivityResult(ActivityResultContracts.CreateDocument("application/vnd.ms-excel")) { uri ->
        if (uri != null) export(uri) else viewModel.handleEvent(WatchingTimeEvent.ExportFinished(null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onWatchingTimeEditorSuccess also sends Retry, so the list reloads on either path.
        parentFragmentManager.setFragmentResultListener("WatchingTimeEditor:SUCCESS_RESULT", this) { _, _ ->
            viewModel.handleEvent(WatchingTimeEvent.Retry)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed together with the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val themeBrand by viewModel.themeBrand.collectAsStateWithLifecycle()
            val uiState by viewModel.listState.collectAsStateWithLifecycle()
            BbTheme(brand = themeBrand) {
                // The feed is shared with the reading-time screen, so this call fixes the resource
                // type to VIDEO and gives a fixed title. Heat-map taps do nothing. The floating
                // button clears currentWatchingTime first, so the editor falls back to a new
                // record for args.id.
                ReadingTimeFeed(
                    uiState = uiState,
                    resourceType = ResourceType.VIDEO,
                    barTitle = "观看记录",
                    onClickNavigationIcon = { findNavController().navigateUp() },
                    onClickExport = {
                        viewModel.handleEvent(WatchingTimeEvent.Export { items ->
                            exportItems = items
                            // This is only the suggested file name; nothing is written until the
                            // picker returns a Uri.
                            chooseFile.launch("乐记观影记录.xls")
                        })
                    },
                    onRetry = { viewModel.handleEvent(WatchingTimeEvent.Retry) },
                    onClickFloatAction = {
                        viewModel.currentWatchingTime = null
                        WatchingTimeEditor().show(childFragmentManager, "WatchingTimeEditor")
                    },
                    onDismissSnackbar = { viewModel.handleEvent(WatchingTimeEvent.DismissSnackbar) },
                    onEditAction = { id ->
                        viewModel.handleEvent(WatchingTimeEvent.SetCurrentItem(id))
                        WatchingTimeEditor().show(childFragmentManager, "WatchingTimeEditor")
                    },
                    onDeleteAction = { id -> viewModel.handleEvent(WatchingTimeEvent.DeleteRecord(id)) },
                    onClickHeatMapItem = { _, _ -> },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent each time the view is created, so returning to this screen from the back stack
        // loads again for the same id.
        viewModel.handleEvent(WatchingTimeEvent.Initial(args.id))
    }

    /** A new record of this video, or the record picked for editing. */
    override val watchingTimeEditorData: WatchingTimeEditorData
        get() = viewModel.currentWatchingTime?.let {
            // Start and end are the record's date combined with its start and end times, giving
            // two date-times on the same day.
            WatchingTimeEditorData(
                videoId = it.videoId,
                id = it.id,
                startDate = it.dateAt.atTime(it.startTime),
                endDate = it.dateAt.atTime(it.endTime),
                review = it.review,
                isCompleted = it.completed,
            )
        } ?: WatchingTimeEditorData(videoId = args.id)

    /**
     * needRefresh is not consulted here; any success triggers a reload.
     */
    override fun onWatchingTimeEditorSuccess(videoId: Long, needRefresh: Boolean) {
        viewModel.handleEvent(WatchingTimeEvent.Retry)
    }

    private fun export(uri: Uri) {
        // The write runs in the view's lifecycle scope, so destroying the view cancels a write
        // that is still in progress.
        viewLifecycleOwner.lifecycleScope.launch {
            // The success flag is discarded; only the message reaches the snackbar.
            val (_, message) = try {
                withContext(Dispatchers.IO) { ExcelUtils.exportWatchingTime(requireActivity(), uri, exportItems) }
            } catch (e: Exception) {
                // Any exception is turned into a failure pair, with an empty message when the
                // exception carries none.
                false to (e.message ?: "")
            }
            // The result is shown as a snackbar whether the export succeeded or failed.
            viewModel.handleEvent(WatchingTimeEvent.ExportFinished(UiSnackbarState(message)))
        }
    }
}
