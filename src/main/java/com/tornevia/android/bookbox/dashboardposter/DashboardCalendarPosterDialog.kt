/*
 * Shows a full-screen Compose calendar poster and saves the bitmap the screen captures as a JPEG
 * in the device's shared Pictures collection. Poster data comes from the parent fragment, which
 * must implement Listener, and is passed to the view model as the Initial event; the view model
 * supplies the theme and UI state. A capture stores the bitmap, then requestPermission leads to
 * onSave, which writes through MediaStore on API 29 and up or to a plain file on older devices.
 * Results and errors come back as snackbar events on the view model.
 */
package com.tornevia.android.bookbox.dashboardposter

import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.Images
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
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
class DashboardCalendarPosterDialog : Hilt_DashboardCalendarPosterDialog() {

    private val vm by viewModels<DashboardCalendarPosterViewModel>()
    /**
     * Assigned by casting parentFragment in both onCreateView and onViewCreated, so the cast
     * throws a ClassCastException if the parent does not implement Listener.
     */
    private lateinit var listener: Listener
    /**
     * Holds the last captured bitmap. onSave does nothing while it is null.
     */
    var targetBitmap: Bitmap? = null
    /**
     * Stops a second capture from starting another write while one is still running. It is cleared
     * after both success and failure, before the snackbar is shown.
     */
    private var isSaving: Boolean = false

    /**
     * Registered as a property initializer because the Activity Result API needs launchers
     * registered before the fragment is started. A grant leads to saving; a denial leads to the
     * settings prompt.
     */
    private val saveToPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) onSave() else onPermissionNotGranted()
        }

    /**
     * Chosen once at construction: the volume-specific images URI from API 29 (Q), otherwise the
     * older external-content constant. Only saveToGallery uses it.
     */
    private val collection = if (SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        listener = parentFragment as Listener
        val data = listener.dashboardCalendarPosterDialogData

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand = themeBrand) {
                    // A successful capture first stores the bitmap and only then asks for
                    // permission, because onSave reads targetBitmap.
                    DashboardCalendarPosterScreen(
                        uiState = uiState,
                        currentMonth = data.yearMonth,
                        startMonth = data.startMonth,
                        endMonth = data.endMonth,
                        onClickNavigation = { dismiss() },
                        onDismissSnackbar = {
                            vm.handleEvent(DashboardCalendarPosterEvent.ShowSnackbar(null))
                        },
                        onCapturedSuccess = {
                            targetBitmap = it
                            requestPermission()
                        },
                        onCapturedError = { thr ->
                            vm.handleEvent(
                                DashboardCalendarPosterEvent.ShowSnackbar(
                                    UiSnackbarState(message = thr.message ?: "")
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener = parentFragment as Listener
        vm.handleEvent(DashboardCalendarPosterEvent.Initial(listener.dashboardCalendarPosterDialogData))
    }

    /**
     * Only API 28 (P) and below need WRITE_EXTERNAL_STORAGE to write into public Pictures. For
     * example, API 28 shows the system request, while API 30 saves at once through MediaStore.
     */
    internal fun requestPermission() {
        if (SDK_INT <= Build.VERSION_CODES.P) {
            saveToPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            onSave()
        }
    }

    private fun onPermissionNotGranted() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.request_permission_title)
            .setMessage(R.string.request_permission_message)
            .setPositiveButton(R.string.go_to_settings) { _, _ -> gotoSettings() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun onSave() {
        // Skips silently if a save is in progress or nothing has been captured yet.
        if (!isSaving && targetBitmap != null) {
            isSaving = true
            lifecycleScope.launch {
                val snack = try {
                    // The millisecond timestamp gives each save a distinct name such as
                    // bookbox_<millis>.jpg.
                    val filename = "bookbox_${System.currentTimeMillis()}.jpg"
                    if (SDK_INT >= Build.VERSION_CODES.Q) {
                        saveToGallery(filename, targetBitmap!!)
                    } else {
                        saveToGalleryLegacy(filename, targetBitmap!!)
                    }
                    "保存成功"
                } catch (e: Exception) {
                    (e.message ?: "").ifEmpty { getString(R.string.an_error_occurred) }
                }
                // lifecycleScope runs on the main dispatcher, so the flag and the snackbar are
                // updated on the main thread after the IO work returns.
                isSaving = false
                showSnackbar(snack)
            }

        }
    }

    private fun gotoSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The package URI makes the settings screen open on this app's own details page, where
            // the user can grant the denied permission.
            data = Uri.parse("package:${activity?.packageName}")
        }
        try {
            startActivity(intent)
        } catch (e: Exception) {
            showSnackbar(e.message ?: "")
        }

    }

    private fun showSnackbar(message: String) {
        vm.handleEvent(
            DashboardCalendarPosterEvent.ShowSnackbar(
                state = UiSnackbarState(message = message)
            )
        )
    }

    /**
     * Inserts a MediaStore row with a display name, a type and the Pictures relative path, then
     * compresses at JPEG quality 100 into the row's stream. If the context, the insert or the
     * stream is null, the chain yields null and the elvis throws, so onSave reports a failure.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private suspend fun saveToGallery(fileName: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            val contentValues = ContentValues().apply {
                put(Images.ImageColumns.DISPLAY_NAME, fileName)
                put(Images.ImageColumns.MIME_TYPE, "image/jpg")
                put(Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            context?.contentResolver?.let { resolver ->
                resolver.insert(collection, contentValues)?.let { uri ->
                    resolver.openOutputStream(uri)
                }
            }?.use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            } ?: throw RuntimeException("MediaStore failed for some reason")
        }
    }

    /**
     * Writes the file straight into the public Pictures directory, then asks the media scanner to
     * index it so it shows up in gallery apps. The scan is skipped when the fragment has no
     * context.
     */
    private suspend fun saveToGalleryLegacy(filename: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            FileOutputStream(image).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            context?.let {
                MediaScannerConnection.scanFile(it, arrayOf(image.absolutePath), arrayOf("image/jpeg"), null)
            }
        }
    }

    /**
     * Must be implemented by the parent fragment; it supplies the month and range data shown by
     * the poster.
     */
    interface Listener {
        val dashboardCalendarPosterDialogData: DashboardCalendarPosterData
    }


}
