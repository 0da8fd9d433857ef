/*
 * Shows a video poster in a full-screen Compose dialog and saves a captured bitmap of it as a JPEG
 * in the shared Pictures collection. onViewCreated takes the poster data from the parent fragment
 * and sends it to the view model, which supplies the theme and UI state the screen collects. A
 * successful capture stores the bitmap and calls requestPermission. That path runs onSave directly
 * or after a storage permission grant. onSave writes the image on the IO dispatcher through
 * MediaStore or a direct file, then reports the outcome as a snackbar event to the view model.
 */
package com.tornevia.android.bookbox.videoposter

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
import androidx.annotation.RequiresApi
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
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

@AndroidEntryPoint(FullScreenDialog::class)
class VideoPosterDialog : Hilt_VideoPosterDialog() {

    /**
     * Must be implemented by the parent fragment; onViewCreated casts parentFragment to it and
     * fails with a ClassCastException otherwise.
     */
    interface Listener {
        val posterData: VideoPosterData
    }

    private val vm: VideoPosterViewModel by viewModels()
    private lateinit var listener: Listener
    /**
     * Set by the capture callback just before requestPermission, because onSave reads this field
     * and does nothing while it is null.
     */
    var targetBitmap: Bitmap? = null
    /**
     * Blocks overlapping saves from repeated captures; it is read and written on the main thread,
     * since lifecycleScope launches there.
     */
    private var isSaving = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed rather than when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()

                BbTheme(brand = themeBrand) {
                    VideoPosterScreen(
                        uiState = uiState,
                        onClickNavigation = this@VideoPosterDialog::dismiss,
                        onDismissSnackbar = { vm.handleEvent(VideoPosterEvent.DismissSnackbar) },
                        onCapturedSuccess = {targetBitmap = it; requestPermission() },
                        onCapturedError = { vm.handleEvent(VideoPosterEvent.ShowSnackbar(UiSnackbarState(message = it.message.orEmpty()))) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener = parentFragment as Listener
        vm.handleEvent(VideoPosterEvent.Initial(listener.posterData))
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    private val saveToPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                onSave()
            } else {
                onPermissionNotGranted()
            }
        }

    fun requestPermission() {
        // Writing to the public Pictures directory on API 28 and lower needs
        // WRITE_EXTERNAL_STORAGE; on newer versions, inserting through MediaStore goes ahead
        // without asking.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            saveToPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            onSave()
        }
    }

    /**
     * Chosen once, at construction; only saveToGallery uses it, and only on API 29 and higher.
     */
    private val collection =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

    private fun onPermissionNotGranted() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.request_permission_title)
            .setMessage(R.string.request_permission_message)
            .setPositiveButton(R.string.go_to_settings) { _, _ ->
                gotoSettings()
            }.setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun onSave() {
        // A null bitmap or a save already in progress makes the call a silent no-op.
        if (!isSaving && targetBitmap != null) {
            isSaving = true
            lifecycleScope.launch {
                var message: String
                try {
                    // The name comes from the current time in milliseconds, so two saves within
                    // the same millisecond would produce the same display name.
                    val fileName = "bookbox_${System.currentTimeMillis()}.jpg"
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        saveToGallery(fileName, targetBitmap!!)
                    } else {
                        saveToGalleryLegacy(fileName, targetBitmap!!)
                    }
                    message = "保存成功"
                } catch (e: Exception) {
                    // Falls back to the generic error string when the exception has no message or
                    // an empty one.
                    message = e.message.orEmpty().ifEmpty { getString(R.string.an_error_occurred) }
                }
                // Reset before the snackbar so the next capture can save again, whether this
                // attempt succeeded or failed.
                isSaving = false
                showSnackbar(message)
            }
        }
    }

    private fun gotoSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The package URI makes the settings screen open on this app's details page.
        val uri = Uri.parse("package:" + activity?.packageName)
        intent.data = uri
        try {
            // A failure to start the settings screen is reported as a snackbar instead of
            // propagating.
            startActivity(intent)
        } catch (e: Exception) {
            showSnackbar(e.message.orEmpty())
        }
    }

    private fun showSnackbar(message: String) {
        vm.handleEvent(VideoPosterEvent.ShowSnackbar(state = UiSnackbarState(message = message)))
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private suspend fun saveToGallery(fileName: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            val contentValues = ContentValues().apply {
                // 文件名 | Filename
                put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
                // 文件存储类型 | File storage type:jpg
                put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg")
                // 存储目录 | Storage directory
                put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }

            // A detached fragment, a null insert result or a null stream all leave outputStream
            // null.
            var imageUri: Uri? = null
            var outputStream: OutputStream? = null
            val contentResolver = context?.contentResolver
            imageUri = contentResolver?.insert(collection, contentValues)
            outputStream = imageUri?.let { contentResolver?.openOutputStream(it) }

            // The stream is closed by use; the elvis throw fires only when no stream was obtained,
            // and onSave turns it into the snackbar message.
            outputStream?.use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            } ?: throw RuntimeException("MediaStore failed for some reason")
        }
    }

    private suspend fun saveToGalleryLegacy(filename: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            // Targets the shared Pictures directory directly, which relies on the permission
            // requested for these API levels.
            val file = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ), filename
            )
            @Suppress("DEPRECATION")
            val out = FileOutputStream(file)
            out.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // Scanning makes the new file visible to gallery apps; it is skipped when the fragment
            // is no longer attached.
            context?.let {
                MediaScannerConnection.scanFile(it, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
            }
        }

    }
}
