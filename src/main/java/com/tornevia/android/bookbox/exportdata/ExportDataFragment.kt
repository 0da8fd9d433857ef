/*
 * Lets the user export one chosen kind of record to an Excel file from a Compose screen whose
 * state comes from ExportDataViewModel. Submitting first gets write access: a save-document picker
 * on newer devices, or the storage permission on older ones. Either path ends in onExportData,
 * which hands the view model a callback. The view model calls it back with the selected target and
 * the data, and startExport then writes the file off the main thread. The outcome goes back to the
 * view model as a snackbar state.
 */
package com.tornevia.android.bookbox.exportdata

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.ExportData
import com.tornevia.android.bookbox.common.domain.model.ExportDataTarget
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.common.utils.ExcelUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Names the Hilt-generated base class explicitly so that Hilt can inject this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class ExportDataFragment : Hilt_ExportDataFragment() {

    internal val vm: ExportDataViewModel by viewModels()

    /**
     * Both launchers are registered as field initializers because result callbacks must be
     * registered before the fragment is created. A refusal opens the settings dialog instead of
     * exporting.
     */
    private val saveToPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            onExportData(null)
        } else {
            onPermissionNotGranted()
        }
    }

    /**
     * The picker returns null when the user backs out, so a cancelled save silently does nothing.
     */
    private val chooseDirPermission = registerForActivityResult(ActivityResultContracts.CreateDocument(
        "application/vnd.ms-excel"
    )) { uri ->
        if (uri != null) {
            onExportData(uri)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so back-stack transitions keep the UI intact.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Both flows are collected only while the view lifecycle is at least STARTED.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand) {
                    ExportDataScreen(
                        uiState = uiState,
                        onClickNavigationIcon = { findNavController().navigateUp() },
                        onDismissSnackbar = { vm.handleEvent(ExportDataEvent.ShowSnackbar(null)) },
                        onSubmit = { requestWritePermission() },
                        onClickTarget = { vm.handleEvent(ExportDataEvent.ChangeTarget(it)) }
                    )
                }
            }
        }
    }

    // Newer versions let the user pick a target document; older ones need storage permission
    internal fun requestWritePermission() {
        // API 29 and above take the picker branch; API 28 (P) fails the strict comparison and asks
        // for WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            chooseDirPermission.launch(vm.getExcelFileName())
        } else {
            saveToPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun onPermissionNotGranted() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.request_permission_title)
            .setMessage(R.string.request_export_permission_message)
            .setPositiveButton(R.string.go_to_settings) { _, _ ->
                gotoSettings()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun gotoSettings() {
        // Opens this app's own details page; NEW_TASK lets the settings screen start outside the
        // current task.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse("package:" + activity?.packageName)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // A failed launch is reported through the snackbar, with an empty message when the
            // exception carries none.
            vm.handleEvent(ExportDataEvent.ShowSnackbar(
                UiSnackbarState(message = e.message ?: "")
            ))
        }
    }

    private fun onExportData(uri: Uri?) {
        // The view model supplies the target and data; uri stays null on the permission path and
        // is passed through unchanged.
        vm.handleEvent(ExportDataEvent.Submit { target: ExportDataTarget, data: ExportData ->
            startExport(uri, target, data)
        })
    }

    private fun startExport(uri: Uri?, target: ExportDataTarget, data: ExportData) {
        // Tied to the view lifecycle, so the export is cancelled if the view is destroyed
        // mid-write.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // The exhaustive when maps each ExportDataTarget to its matching ExcelUtils
                    // exporter and slice of ExportData; each exporter returns a success flag and a
                    // message.
                    val (success, message) = when(target) {
                        ExportDataTarget.BOOK -> ExcelUtils.exportBook(requireActivity(),uri,data.book)
                        ExportDataTarget.BOOK_EXCERPT -> ExcelUtils.exportBookExcerpt(requireActivity(),uri,data.bookExcerpt)
                        ExportDataTarget.READING_TIME -> ExcelUtils.exportReadingTime(requireActivity(),uri,data.readingTime)
                        ExportDataTarget.BOOK_REVIEW -> ExcelUtils.exportBookReview(requireActivity(),uri,data.bookReview)
                        ExportDataTarget.VIDEO -> ExcelUtils.exportVideo(requireActivity(),uri,data.video)
                        ExportDataTarget.VIDEO_EXCERPT -> ExcelUtils.exportVideoExcerpt(requireActivity(),uri,data.videoExcerpt)
                        ExportDataTarget.WATCHING_TIME -> ExcelUtils.exportWatchingTime(requireActivity(),uri,data.watchingTime)
                        ExportDataTarget.VIDEO_REVIEW -> ExcelUtils.exportVideoReview(requireActivity(),uri,data.videoReview)
                    }
                    // Only a successful export gets an action, which opens the system downloads
                    // screen.
                    val snackbar = if (success){
                        UiSnackbarState(
                            message = message,
                            actionLabel = "查看",
                            action = { startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)) },
                        )
                    } else {
                        UiSnackbarState(message = message)
                    }
                    vm.handleEvent(ExportDataEvent.ExportFinished(snackbar))
                }
            } catch (e: Exception) {
                vm.handleEvent(ExportDataEvent.ExportFinished(
                    UiSnackbarState(message = e.message ?: "")
                ))
            }
        }
    }

}
