/*
 * Shows a full-screen Compose dialog for a milestone poster and saves a rendered bitmap as a JPEG
 * in the shared Pictures collection. Once the view exists, it takes poster data from the parent
 * fragment through Listener and passes it to the view model, and screen callbacks become
 * view-model events. A save stores the bitmap in targetBitmap and then goes through
 * requestPermission. That asks for storage permission before onSave on Android 9 and below, and
 * calls onSave directly otherwise. onSave writes through MediaStore on Android 10 and above, or to
 * a direct file below that, and reports the result as a snackbar event.
 */
package com.tornevia.android.bookbox.milestoneposter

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
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(FullScreenDialog::class)
class MilestonePosterDialog : Hilt_MilestonePosterDialog() {
    private val vm: MilestonePosterViewModel by viewModels()
    private lateinit var listener: Listener
    /**
     * Set by the screen's save callback just before requestPermission runs; onSave reads it and
     * skips the save while it is null.
     */
    var targetBitmap: Bitmap? = null
    /**
     * Registered as a field initializer so it exists before the fragment starts, as the Activity
     * Result API requires; a grant leads to onSave and a denial opens a dialog that points to app
     * settings.
     */
    private val saveToPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        isGranted.let {
            if (isGranted) onSave()
            else onPermissionNotGranted()
        }
    }
    /**
     * Stops a second save from starting while one is still running; reset after the coroutine
     * ends, whether the save succeeded or threw.
     */
    private var isSaving = false
    /**
     * On Android 10 and above this is the external volume URI, which saveToGallery pairs with
     * RELATIVE_PATH; older versions use the legacy external content URI.
     */
    private val collection =
        if (SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL) else
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    interface Listener {
        val milestonePosterData : MilestonePosterData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the dialog's view tree lifecycle is destroyed, so the
            // collected flows stop together with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand) {
                    MilestonePosterScreen(
                        uiState,
                        this@MilestonePosterDialog::dismiss,
                        { vm.handleEvent(MilestonePosterEvent.ShowSnackbar(null)) },
                        {
                            this@MilestonePosterDialog.targetBitmap = it
                            requestPermission()
                        },
                        { showSnackbar(it.message.orEmpty()) },
                        this@MilestonePosterDialog::switchTarget
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the parent fragment is null or does not implement Listener,
        // so the dialog must be shown as a child of such a fragment.
        listener = parentFragment as Listener
        vm.handleEvent(MilestonePosterEvent.Initial(listener.milestonePosterData))
    }

    private fun switchTarget(target: ResourceType) {
        vm.handleEvent(MilestonePosterEvent.SwitchTarget(target))
    }

    fun requestPermission() {
        // Only Android 9 and below need the storage permission; newer versions save through MediaStore
        if (SDK_INT <= Build.VERSION_CODES.P)
            saveToPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        else onSave()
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
        // Returning early keeps repeated taps or a null bitmap from launching another save.
        if (isSaving || targetBitmap == null) return
        isSaving = true
        lifecycleScope.launch {
            // The snackbar text is either the fixed success text or the exception's message; a
            // null or empty message falls back to the generic error string.
            val message = try {
                val bitmap = targetBitmap!!
                // A millisecond timestamp gives each save its own name, such as
                // bookbox_<millis>.jpg.
                val filename = "bookbox_${System.currentTimeMillis()}.jpg"
                if (SDK_INT >= Build.VERSION_CODES.Q)
                    saveToGallery(filename, bitmap)
                else saveToGalleryLegacy(filename, bitmap)
                "保存成功"
            } catch (e: Exception) {
                e.message.orEmpty().ifEmpty { getString(R.string.an_error_occurred) }
            }
            isSaving = false
            showSnackbar(message)
        }
    }

    private fun gotoSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The package: URI opens the details page for this app in particular.
            data = Uri.parse("package:${activity?.packageName}")
        }
        try {
            startActivity(intent)
        } catch (e: Exception) {
            showSnackbar(e.message.orEmpty())
        }
    }

    private fun showSnackbar(message: String) {
        vm.handleEvent(MilestonePosterEvent.ShowSnackbar(UiSnackbarState(message)))
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun saveToGallery(fileName: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            val imageDetail = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val resolver = context?.contentResolver
            // If the context is gone or insert returns null, output stays null; the
            // RuntimeException below is then caught by onSave and shown as the message.
            val uri = resolver?.insert(collection, imageDetail)
            val output = uri?.let { resolver.openOutputStream(it) }
            if (output == null) {
                throw RuntimeException("MediaStore failed for some reason")
            } else {
                // 100 is the highest JPEG quality; use closes the stream even if compress throws.
                output.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            }
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun saveToGalleryLegacy(filename: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            val imageDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imageDir, filename)
            val fos = FileOutputStream(image)
            fos.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // Asks the media scanner to index the new file so it shows up in the gallery; skipped
            // when the fragment has no context.
            context?.let {
                MediaScannerConnection.scanFile(it, arrayOf(image.absolutePath), arrayOf("image/jpeg"), null)
            }
        }
    }
}
