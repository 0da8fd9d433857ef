/*
 * Shows a poster for a video excerpt in a Compose screen hosted by a dialog fragment, and saves
 * the captured poster bitmap as a JPEG in the shared Pictures folder. The parent fragment supplies
 * the poster data, which goes to the view model once the view exists; the view model's theme and
 * UI state then drive the screen. When the screen captures a bitmap, the bitmap is kept in a
 * field, storage permission is requested on Android P and below, and the save runs in the
 * lifecycle scope on the IO dispatcher. Outcomes and errors come back as snackbar events sent to
 * the view model.
 */
package com.tornevia.android.bookbox.videoexcerptposter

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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(DialogFragment::class)
class VideoExcerptPosterDialog : Hilt_VideoExcerptPosterDialog() {
    private val vm: VideoExcerptPosterViewModel by viewModels()

    /**
     * Assigned in onViewCreated from the parent fragment, so it is unset before that point.
     */
    private lateinit var listener: Listener
    /**
     * Set while a save coroutine is running, so a second capture or a permission callback cannot
     * start an overlapping write.
     */
    private var isSaving = false
    /**
     * Holds the latest captured bitmap between the capture callback and the permission result;
     * onSave does nothing while it is null.
     */
    private var targetBitmap : Bitmap? = null
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created; a grant saves, a denial offers the settings dialog.
     */
    private val saveToPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                onSave()
            } else {
                onPermissionNotGranted()
            }
        }
    /**
     * Only saveToGallery uses this target, and only on Q and above.
     */
    private val collection =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

    interface Listener {
        fun getPosterData(): VideoExcerptPosterData
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle instead of the
            // window, so it survives view detach but not view destruction.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand) {
                    // A successful capture stores the bitmap before asking for permission, because
                    // the permission result comes back asynchronously and onSave reads the field.
                    VideoExcerptPosterScreen(
                        uiState = uiState,
                        onNavigationClick = { dismiss() },
                        onDismissSnackbar = { vm.handleEvent(VideoExcerptPosterEvent.DismissSnackbar) },
                        onCapturedSuccess = { bitmap ->
                            targetBitmap = bitmap
                            requestPermission()
                        },
                        onCapturedError = { exception ->
                            val message = exception.message ?: ""
                            vm.handleEvent(VideoExcerptPosterEvent.ShowSnackbar(UiSnackbarState(message)))
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the dialog is not shown from a parent fragment that
        // implements Listener.
        listener = parentFragment as Listener
        // Runs on every view creation, so the view model is re-initialised with fresh poster data
        // after the view is recreated.
        with(listener.getPosterData()) {
            vm.handleEvent(
                VideoExcerptPosterEvent.Initial(this)
            )
        }
    }

    // Writing to shared storage needs the legacy permission only up to Android P
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            saveToPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            // From Q onward, MediaStore inserts into the app's own Pictures entries need no
            // runtime permission.
            onSave()
        }
    }

    private fun onPermissionNotGranted() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.request_permission_title)
            .setMessage(R.string.request_permission_message)
            .setPositiveButton(R.string.go_to_settings) { _, _ ->
                gotoSettings()
            }.setNegativeButton(R.string.cancel, null).show()
    }

    private fun onSave() {
        // Guards against a missing bitmap and against re-entry while a save is already running.
        if(isSaving || targetBitmap == null) return
        isSaving = true
        lifecycleScope.launch {
            val result = try{
                // Names each file bookbox_ plus the current epoch milliseconds, so two saves
                // collide only within the same millisecond.
                val filename = "bookbox_${System.currentTimeMillis()}.jpg"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveToGallery(filename, targetBitmap!!)
                } else {
                    saveToGalleryLegacy(filename, targetBitmap!!)
                }
                "保存成功"
            } catch (throwable: Exception) {
                // A null or empty exception message both end in the generic an_error_occurred
                // string; any other message is shown as is.
                throwable.message?.let { s ->
                    if (s.isEmpty()) {
                        getString(R.string.an_error_occurred)
                    } else {
                        throwable.message ?: getString(R.string.an_error_occurred)
                    }
                } ?: getString(R.string.an_error_occurred)
            }
            // Reset after either outcome so a later capture can save again; this runs on the main
            // thread after the IO work has returned.
            isSaving = false
            showSnackbar(result)
        }
    }

    private fun gotoSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Opens this app's system details page, where the user can grant the denied storage
            // permission.
            data = Uri.parse("package:${activity?.packageName}")
        }
        try {
            startActivity(intent)
        } catch (e: Exception) {
            showSnackbar(e.message ?: "")
        }

    }

    private fun showSnackbar(message: String){
        vm.handleEvent(VideoExcerptPosterEvent.ShowSnackbar(UiSnackbarState(message)))
    }

    /**
     * Any null along the chain (no attached context, a failed insert or an unopened stream) ends
     * in the RuntimeException, which onSave turns into a snackbar.
     */
    private suspend fun saveToGallery(filename: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE,"image/jpg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val contentResolver = context?.contentResolver
            val uri = contentResolver?.insert(collection, contentValues)
            val outputStream = uri?.let { contentResolver?.openOutputStream(it) }
            outputStream?.use {
                // Quality 100 is the highest JPEG setting; use closes the stream even if compress
                // throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            } ?: throw RuntimeException("MediaStore failed for some reason")
        }
    }

    private suspend fun saveToGalleryLegacy(filename: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            val outputStream: OutputStream
            // Writes straight into the public Pictures directory, which relies on the legacy write
            // permission requested in requestPermission.
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), filename)
            outputStream = FileOutputStream(file)
            outputStream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // Registered with the media store, so the gallery shows the saved image.
            context?.applicationContext?.let {
                MediaScannerConnection.scanFile(it, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
            }
        }
    }
}
