/*
 * Shows a year poster in a full-screen Compose dialog and saves a captured poster bitmap as a JPEG
 * in the shared Pictures collection. When the view is created, the dialog reads the poster data
 * from the parent fragment through Listener and sends it to the view model as the initial event. A
 * captured bitmap is stored in targetBitmap, and requestPermission then either asks for storage
 * access (API 28 and below) or calls onSave directly. onSave writes on the IO dispatcher and
 * reports the outcome as a snackbar through the view model.
 */
package com.tornevia.android.bookbox.yearposter

import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(FullScreenDialog::class)
class YearPosterDialog: Hilt_YearPosterDialog() {
    private val vm: YearPosterViewModel by viewModels()
    private lateinit var listener: Listener
    /**
     * Blocks overlapping saves; it is set in onSave and cleared only after the save coroutine
     * finishes.
     */
    private var isSaving = false
    /**
     * Set by the capture callback before requestPermission runs, and onSave does nothing while it
     * is null. It is never cleared, so a later permission grant saves the last captured bitmap.
     */
    internal var targetBitmap: Bitmap? = null
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches the created state. A grant continues to onSave, and a denial offers a
     * shortcut to the app settings.
     */
    private val saveToPermission: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            onSave()
        } else {
            onPermissionNotGranted()
        }
    }
    /**
     * Used only by saveToGallery, which runs only on API 29 and above.
     */
    private val collection =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

    override fun getTheme(): Int = R.style.FullScreenDialog_NoStatusBar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view tree lifecycle, so the collected flows stop when
            // the dialog's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val theme by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val actionUiState by vm.actionUiState.collectAsStateWithLifecycle()
                BbTheme(brand = theme) {
                    YearPosterScreen(
                        uiState = uiState,
                        actionUiState = actionUiState,
                        onNavigationClick = { this@YearPosterDialog.dismiss() },
                        onDismissSnackbar = { vm.handleEvent(YearPosterEvent.DismissSnackbar) },
                        onCapturedSuccess = { bitmap ->
                            targetBitmap = bitmap
                            requestPermission()
                        },
                        onCapturedError = { throwable ->
                            vm.handleEvent(YearPosterEvent.ShowSnackbar(UiSnackbarState(throwable.message ?: "")))
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if there is no parent fragment or if it does not implement Listener, so the
        // dialog must be shown as a child of such a fragment.
        listener = parentFragment as Listener
        vm.handleEvent(YearPosterEvent.Initial(listener.getYearPosterData()))
    }

    internal fun requestPermission() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // before api 29, writing to the shared pictures directory needs the storage permission
            saveToPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            onSave()
        }
    }

    private fun onPermissionNotGranted() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.request_permission_title)
            .setMessage(R.string.request_permission_message)
            .setPositiveButton(R.string.go_to_settings) { _, _ ->
                gotoSettings()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun onSave() {
        // Repeated taps while a save is running, or a call with no captured bitmap, return without
        // doing anything.
        if (isSaving || targetBitmap == null) return
        isSaving = true
        lifecycleScope.launch {
            // Holds either the success message or the error text, and both end up in the same
            // snackbar.
            val result = try {
                val bitmap = targetBitmap!!
                // A millisecond timestamp gives each save a distinct name unless two saves happen
                // in the same millisecond.
                val filename = "bookbox_${System.currentTimeMillis()}.jpg"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveToGallery(filename, bitmap)
                } else {
                    saveToGalleryLegacy(filename, bitmap)
                }
                "保存成功"
            } catch (e: Exception) {
                // A null or empty exception message falls back to the generic error string.
                e.message.orEmpty().ifEmpty { getString(R.string.an_error_occurred) }
            }
            // Reset before the snackbar is shown, so the next save can start as soon as this one
            // is reported.
            isSaving = false
            showSnackbar(result)
        }
    }

    private fun gotoSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse("package:" + activity?.packageName)
        try {
            // If no activity can handle the settings intent, the exception text is shown as a
            // snackbar instead.
            startActivity(intent)
        } catch (e: Exception) {
            showSnackbar(e.message.orEmpty())
        }
    }

    private fun showSnackbar(message: String) =
        vm.handleEvent(YearPosterEvent.ShowSnackbar(state = UiSnackbarState(message)))

    private suspend fun saveToGallery(fileName: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            val imageValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            // If the fragment is detached, the context is null, and the null passes through uri
            // and stream to the RuntimeException below, which onSave catches.
            val contentResolver = context?.contentResolver
            val uri = contentResolver?.insert(collection, imageValues)
            val stream = uri?.let { contentResolver.openOutputStream(it) }
            stream?.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            } ?: throw RuntimeException("MediaStore failed for some reason")
        }
    }

    /**
     * Writes straight into the public Pictures directory, which depends on the storage permission
     * requested in requestPermission.
     */
    private suspend fun saveToGalleryLegacy(filename: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            val imageFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                filename
            )
            val stream = FileOutputStream(imageFile)
            stream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // Scanning registers the new file with the media store so gallery apps can see it;
            // this step is skipped if the fragment is detached.
            context?.let {
                MediaScannerConnection.scanFile(it, arrayOf(imageFile.absolutePath), arrayOf("image/jpeg"), null)
            }
        }
    }

    /**
     * Implemented by the parent fragment; its data is read once, in onViewCreated, and may be
     * null.
     */
    interface Listener {
        fun getYearPosterData(): YearPosterData?
    }
}
