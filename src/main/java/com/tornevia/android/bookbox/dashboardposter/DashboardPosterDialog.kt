/*
 * Shows a full-screen Compose poster built from dashboard data supplied by the parent fragment,
 * and saves a captured poster bitmap as a JPEG in the shared Pictures collection. In onViewCreated
 * the parent's data goes to the view model as an Initial event. When the screen reports a captured
 * bitmap, it is kept in targetBitmap and requestPermission routes to onSave. That happens directly
 * on API 29+, or after a storage permission grant on older versions. onSave writes through
 * MediaStore or a plain file plus media scan, then reports the result as a snackbar event.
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
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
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
class DashboardPosterDialog : Hilt_DashboardPosterDialog() {
    /**
     * Set from parentFragment, so the parent must implement Listener or the cast throws
     * ClassCastException.
     */
    private lateinit var listener: Listener
    private val vm by viewModels<DashboardPosterViewModel>()

    interface Listener {
        val dashboardPosterDialogData: DashboardPosterData
    }

    /**
     * Registered in a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires; the callback receives true when the permission is
     * granted.
     */
    private val saveToPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                onSave()
            } else {
                onPermissionNotGranted()
            }
        }
    /**
     * Guards against overlapping saves; it is only read and written on the main thread, inside
     * onSave and its lifecycleScope coroutine.
     */
    private var isSaving = false
    /**
     * The latest captured bitmap; onSave does nothing while this is null.
     */
    private var targetBitmap: Bitmap? = null

    /**
     * Only saveToGallery, which runs on API 29+, reads this URI.
     */
    private val collection =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        else
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so collection
            // stops with the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand = themeBrand) {
                    // A successful capture stores the bitmap before requesting permission, because
                    // onSave reads targetBitmap rather than taking a parameter.
                    DashboardPosterScreen(
                        uiState = uiState,
                        onNavigationClick = { this@DashboardPosterDialog.dismiss() },
                        onDismissSnackbar = { vm.handleEvent(DashboardPosterEvent.ShowSnackbar(null)) },
                        onCapturedSuccess = {
                            targetBitmap = it
                            requestPermission()
                        },
                        onCapturedError = {
                            vm.handleEvent(DashboardPosterEvent.ShowSnackbar(UiSnackbarState(it.message ?: "")))
                        },
                        onToggleList = {
                            vm.handleEvent(DashboardPosterEvent.ToggleList)
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener = parentFragment as Listener
        // Sent every time a view is created, so a recreated view reloads the parent's data.
        vm.handleEvent(DashboardPosterEvent.Initial(listener.dashboardPosterDialogData))
    }

    fun requestPermission() {
        // Writing to the public Pictures directory needs WRITE_EXTERNAL_STORAGE only on API 28 and
        // below; newer versions insert through MediaStore without it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            saveToPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else
            onSave()
    }

    private fun onPermissionNotGranted() {
        MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.request_permission_title)
            .setMessage(R.string.request_permission_message)
            .setPositiveButton(R.string.go_to_settings) { _, _ ->
                gotoSettings()
            }.setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun onSave() {
        // Taps while a save is running are ignored.
        if (isSaving || targetBitmap == null) return
        isSaving = true
        lifecycleScope.launch {
            val msg = try {
                // Yields names like bookbox_ followed by epoch milliseconds, so successive saves
                // get distinct names.
                val filename = "bookbox_${System.currentTimeMillis()}.jpg"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveToGallery(filename, targetBitmap!!)
                } else {
                    saveToGalleryLegacy(filename, targetBitmap!!)
                }
                "保存成功"
            } catch (e: Exception) {
                (e.message ?: "").ifEmpty {
                    getString(R.string.an_error_occurred)
                }
            }
            // Cleared after success or failure so a later capture can be saved.
            isSaving = false
            showSnackbar(msg)
        }
    }

    private fun gotoSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The flag lets the settings screen start as its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The package: URI opens this app's details page, where the user can grant storage access.
        intent.data = Uri.parse("package:" + activity?.packageName)
        try {
            // If no activity can handle the intent, the exception message is shown as a snackbar
            // instead.
            startActivity(intent)
        } catch (e: Exception) {
            showSnackbar(e.message ?: "")
        }
    }

    private fun showSnackbar(msg: String) {
        vm.handleEvent(DashboardPosterEvent.ShowSnackbar(UiSnackbarState(msg)))
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private suspend fun saveToGallery(fileName: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                )
            }
            // Any null in this chain reaches the throw: a detached fragment with no context, a
            // failed insert, or an output stream that cannot be opened. The throw is then caught
            // in onSave.
            context?.contentResolver?.run {
                insert(collection, contentValues)?.let { uri ->
                    openOutputStream(uri)?.use {
                        // Quality 100 is the JPEG encoder's highest setting.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }
                }
            } ?: throw RuntimeException("MediaStore failed for some reason")
        }
    }

    @Suppress("DEPRECATION")
    private suspend fun saveToGalleryLegacy(filename: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            val imagesDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            );
            val image = File(imagesDir, filename)
            val fos = FileOutputStream(image)
            // use closes the stream even when compress throws.
            fos.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // Scanning makes the new file visible to gallery apps; it is skipped if the fragment
            // is no longer attached.
            context?.let {
                MediaScannerConnection.scanFile(it, arrayOf(image.absolutePath), arrayOf("image/jpeg"), null)
            }
        }
    }
}
