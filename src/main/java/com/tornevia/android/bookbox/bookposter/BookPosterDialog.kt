/*
 * Shows a book poster in a full-screen Compose dialog and saves a captured bitmap of it as a JPEG
 * in the device's picture gallery. When the view is created, poster data comes from the parent
 * fragment and goes to the view model as an initial event. The screen reports a captured bitmap,
 * which is stored here and then passes through a storage-permission step before saving. Saving
 * runs in the lifecycle scope. It writes through MediaStore on API 29 and up, or to a public
 * Pictures file followed by a media scan on older versions, and each save attempt ends as a
 * snackbar event.
 */
package com.tornevia.android.bookbox.bookposter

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(FullScreenDialog::class)
class BookPosterDialog : Hilt_BookPosterDialog() {

    /**
     * Holds the latest capture between the screen callback and the permission result; onSave does
     * nothing while it is null.
     */
    private var targetBitmap: Bitmap? = null
    /**
     * Stops a second save from starting while one is running; it is set before the coroutine
     * starts and cleared after it finishes.
     */
    private var isSaving = false
    /**
     * Assigned by casting parentFragment, so the dialog must be shown as a child of a fragment
     * that implements Listener, otherwise the cast throws.
     */
    private lateinit var listener: Listener
    private val vm by viewModels<BookPosterViewModel>()

    // permission
    private val saveToPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Reads the bitmap stored before the permission request.
                onSave()
            } else onPermissionNotGranted()
        }

    // gallery
    private val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Read only by saveToGallery, which runs only on API 29 and above.
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
            // dialog's view and not when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand = themeBrand) {
                    // A successful capture stores the bitmap before asking for permission. A
                    // capture error with a null message gives a snackbar with empty text.
                    BookPosterScreen(
                        uiState = uiState,
                        onClickNavigation = ::dismiss,
                        onDismissSnackbar = { vm.handleEvent(BookPosterEvent.DismissSnackbar) },
                        onCapturedSuccess = { bitmap ->
                            targetBitmap = bitmap
                            requestPermission()
                        },
                        onCapturedError = { error ->
                            vm.handleEvent(
                                BookPosterEvent.ShowSnackbar(
                                    UiSnackbarState(
                                        error.message ?: ""
                                    )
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
        // Runs after listener is assigned because it calls the parent for the poster data.
        vm.handleEvent(BookPosterEvent.Initial(listener.getPosterData()))
    }

    private fun requestPermission() {
        // Only API 28 and below ask for WRITE_EXTERNAL_STORAGE for the public directory; newer
        // versions save straight away through MediaStore.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            saveToPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else onSave()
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
        // For example, a second capture that arrives during a save returns here, and its bitmap is
        // not saved by this call.
        if (isSaving || targetBitmap == null) return
        isSaving = true
        lifecycleScope.launch {
            val message = try {
                // Milliseconds keep names distinct, for example bookbox_12345.jpg when the clock
                // reads 12345.
                val fileName = "bookbox_" + System.currentTimeMillis() + ".jpg"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveToGallery(fileName, targetBitmap!!)
                } else {
                    saveToGalleryLegacy(fileName, targetBitmap!!)
                }
                "保存成功"
            } catch (e: Exception) {
                // Uses the exception's message if it is non-empty, otherwise the generic error
                // string resource.
                e.message.takeIf { !it.isNullOrEmpty() }
                    ?: getString(R.string.an_error_occurred)
            }
            // lifecycleScope resumes on the main thread, so the flag and the snackbar are updated
            // there.
            isSaving = false
            showSnackbar(message)
        }
    }

    private fun gotoSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse("package:" + activity?.packageName)
            try {
                startActivity(this)
            } catch (e: Exception) {
                showSnackbar(e.message ?: "")
            }
        }
    }

    private fun showSnackbar(message: String) {
        vm.handleEvent(BookPosterEvent.ShowSnackbar(UiSnackbarState(message)))
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private suspend fun saveToGallery(filename: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            // A null context, a null insert result or a null output stream all make the chain null
            // and reach the throw. A false result from compress does not.
            val contentResolver = context?.contentResolver
            contentResolver?.insert(collection, contentValues)?.let { uri ->
                contentResolver.openOutputStream(uri)?.use { output ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
                }
            } ?: throw RuntimeException("MediaStore failed for some reason")
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun saveToGalleryLegacy(filename: String, bitmap: Bitmap) {
        // On older versions the file is written directly into the public Pictures directory, then
        // the media scanner is asked to index it. The scan is skipped if the fragment has lost its
        // context.
        withContext(Dispatchers.IO) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .let { File(it, filename) }
                .also { FileOutputStream(it).use { output -> bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output) } }
                .also { file ->
                    context?.let { MediaScannerConnection.scanFile(it, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null) }
                }
        }
    }

    /**
     * Implemented by the parent fragment, which is asked once, in onViewCreated, for the data the
     * poster shows.
     */
    interface Listener {
        fun getPosterData(): BookPosterData
    }

}
