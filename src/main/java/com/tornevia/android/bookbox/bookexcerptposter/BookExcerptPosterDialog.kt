/*
 * Shows a Compose screen that renders a book excerpt poster and saves the captured image as a JPEG
 * in the device's shared Pictures storage. onViewCreated reads the poster data from the parent
 * fragment's Listener and sends it to the view model as the Initial event. When the screen
 * captures a bitmap, it is kept in targetBitmap and requestPermission decides whether a storage
 * permission prompt is needed. onSave then writes through MediaStore on Android 10 and later, or
 * to a plain file on older versions. Each outcome, including failures, is reported as a snackbar
 * event to the view model.
 */
package com.tornevia.android.bookbox.bookexcerptposter

import android.Manifest
import android.content.ContentResolver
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.DialogFragment
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(DialogFragment::class)
class BookExcerptPosterDialog : Hilt_BookExcerptPosterDialog() {

    /**
     * Set in onViewCreated from parentFragment, so the cast fails unless this dialog is hosted by
     * a fragment that implements Listener.
     */
    private lateinit var listener: Listener
    /**
     * Holds the most recent captured bitmap; onSave does nothing while it is null, and each new
     * capture replaces it.
     */
    var targetBitmap: Bitmap? = null
    private val vm by viewModels<BookExcerptPosterViewModel>()
    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created; a grant leads to onSave, and a denial leads to a dialog offering the app settings.
     */
    private val saveToPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                onSave()
            } else {
                onPermissionNotGranted()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand = brand) {
                    BookExcerptPosterScreen(
                        uiState = uiState,
                        onNavigationClick = { dismiss() },
                        onDismissSnackbar = {
                            vm.handleEvent(BookExcerptPosterEvent.DismissSnackbar)
                        },
                        onCapturedSuccess = {
                            targetBitmap = it
                            requestPermission()
                        },
                        onCapturedError = { throwable ->
                            vm.handleEvent(
                                BookExcerptPosterEvent.ShowSnackbar(
                                    state = UiSnackbarState(
                                        message = throwable.message ?: ""
                                    )
                                )
                            )
                        }
                    )
                }
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener = parentFragment as Listener
        vm.handleEvent(BookExcerptPosterEvent.Initial(listener.posterData))
    }

    /**
     * Only saveToGallery inserts into this URI, and it is only called on Android 10 and later, so
     * the pre-Q branch only initializes the field.
     */
    private val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    // Writing to shared storage needs the runtime permission only up to Android 9
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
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

    /**
     * Set before the coroutine starts and cleared after either outcome, so taps during a write are
     * ignored; it is not saved across recreation.
     */
    private var isSaving = false
    private fun onSave() {
        if (isSaving || targetBitmap == null) return
        isSaving = true
        lifecycleScope.launch {
            val message = try {
                // Names are bookbox_ followed by the current epoch milliseconds, so two saves in
                // the same millisecond would get the same name.
                val fileName = "bookbox_" + System.currentTimeMillis() + ".jpg"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveToGallery(fileName, targetBitmap!!)
                } else {
                    saveToGalleryLegacy(fileName, targetBitmap!!)
                }
                "保存成功"
            } catch (e: Exception) {
                // Exceptions from either save path end here; a null or empty message falls back to
                // the localized generic error string.
                if (e.message.isNullOrEmpty()) {
                    getString(R.string.an_error_occurred)
                } else e.message!!
            }
            // The flag is cleared before the snackbar is shown, so a later save is allowed even
            // when this one failed.
            isSaving = false
            showSnackbar(message)
        }
    }

    private fun gotoSettings() {
        // The package: scheme directs the details settings screen to this app's own entry.
        val packageUri = Uri.parse("package:${activity?.packageName}")
        val settingsIntent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = packageUri
            }
        // If the settings activity cannot be started, the failure appears as a snackbar instead of
        // crashing.
        try {
            startActivity(settingsIntent)
        } catch (e: Exception) {
            showSnackbar(e.message ?: "")
        }
    }

    private fun showSnackbar(message: String) {
        vm.handleEvent(
            BookExcerptPosterEvent.ShowSnackbar(
                state = UiSnackbarState(
                    message = message
                )
            )
        )
    }

    private suspend fun saveToGallery(fileName: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            val image = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                // RELATIVE_PATH places the image under Pictures without needing a storage
                // permission, which matches requestPermission skipping the prompt on these
                // versions.
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            // The context is null once the fragment is detached; the check below then turns that
            // case into an exception.
            val contentResolver: ContentResolver? = context?.contentResolver
            val uri: Uri? =
                contentResolver?.insert(collection, image)
            // A failed insert or a missing resolver both throw, so onSave reports the generic
            // message.
            if (uri == null || contentResolver == null) throw RuntimeException("MediaStore failed for some reason")
            // A null output stream also throws; use closes the stream after compressing at quality
            // 100.
            contentResolver
                .openOutputStream(uri)
                ?.use {
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        it
                    )
                }
                ?: throw RuntimeException("MediaStore failed for some reason")
        }
    }

    private suspend fun saveToGalleryLegacy(filename: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            // Writes straight into the public Pictures directory, which requires the
            // WRITE_EXTERNAL_STORAGE grant obtained by requestPermission.
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            // Throws if the file cannot be created, and onSave catches that.
            val fos = FileOutputStream(image)
            fos.use {
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    it
                )
            }
            // The media scan makes the new file visible to gallery apps; it is skipped when the
            // fragment is already detached.
            context?.applicationContext?.let {
                MediaScannerConnection.scanFile(
                    it,
                    arrayOf(image.absolutePath),
                    arrayOf("image/jpeg"),
                    null
                )
            }
        }
    }

    /**
     * Implemented by the parent fragment to supply the data the poster is built from.
     */
    interface Listener {
        val posterData: BookExcerptPosterData
    }
}
