/*
 * Shows a full-screen Compose image gallery in a dialog fragment and saves the image on screen to
 * the device's shared Pictures collection. The parent fragment supplies the image list and the
 * tapped entry through Listener, and the screen reports each selection into currentImage, which
 * the save path reads later. Saving starts at onRequestPermission: on Android 9 and below it first
 * asks for storage permission, otherwise it goes straight to onSaveImage. onSaveImage downloads
 * the bitmap with Coil, writes it through MediaStore or as a scanned file, and reports the outcome
 * in a toast.
 */
package com.tornevia.android.bookbox.imagegallery

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageGalleryDialog: DialogFragment() {

    /**
     * Implemented by the parent fragment; the pair holds the full list of image URLs and the URL
     * that was tapped.
     */
    interface Listener {
        val imageGalleryTarget: Pair<List<String>, String>
    }

    /**
     * Both the permission callback and the direct save path read this, so the image saved is
     * whichever was showing when the save ran.
     */
    private var currentImage: String = ""

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment starts; a denial leads to a dialog offering the app's settings page.
     */
    private val saveToPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { result ->
            if (result) {
                onSaveImage(currentImage)
            } else {
                onPermissionNotGranted()
            }
        }

    /**
     * Only saveToGallery inserts into this, and it runs only on Android 10 and above.
     */
    private val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    lateinit var listener: Listener

    override fun getTheme(): Int {
        return R.style.FullScreenDialog_Dark
    }

    @SuppressLint("UnrememberedMutableState")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fails with an exception if the dialog has no parent fragment or the parent does not
        // implement Listener.
        listener = (parentFragment as Listener)
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
            // fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BbTheme {
                    val (images, clicked) = listener.imageGalleryTarget
                    // Captured once so recompositions keep passing the same list instance.
                    val rememberedImages = remember { images }
                    // indexOf returns -1 when the tapped URL is not in the list, and the gallery
                    // then opens at index 0; with list [a, b, c] and tapped c it opens at 2.
                    val initialIndex = images.indexOf(clicked)
                    ImageGalleryScreen(
                        images = rememberedImages,
                        currentIndex = if (initialIndex == -1) 0 else initialIndex,
                        onClickImage = {
                            dismiss()
                        },
                        onSelectedImage = {
                            currentImage = it
                        },
                        onClickSave = ::onRequestPermission
                    )
                }
            }
        }
    }

    private fun onRequestPermission() {
        // Only API 28 and below need WRITE_EXTERNAL_STORAGE, since only they take the legacy file
        // path.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            saveToPermission.launch(
                WRITE_EXTERNAL_STORAGE
            )
        } else {
            onSaveImage(currentImage)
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

    private fun gotoSettings() {
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.flags = FLAG_ACTIVITY_NEW_TASK
        // The package: scheme points the settings screen at this app's own details.
        intent.data = Uri.parse("package:${activity?.packageName}")
        // If the settings screen cannot be opened, the exception message is shown as a toast.
        try { startActivity(intent) } catch (e: Exception) { showSnackbar(e.message.orEmpty()) }
    }

    private suspend fun loadImage(url: String) : Bitmap? {
        val request = ImageRequest.Builder(requireContext())
            .data(url)
            .build()
        // Returns null instead of throwing once the fragment no longer has a context.
        val loader = this.context?.imageLoader ?: return null
        // A failed request or a drawable that is not a BitmapDrawable both yield null, which
        // onSaveImage reports with its download-failure message.
        val result = (loader.execute(request) as? SuccessResult)?.drawable as? BitmapDrawable
        return result?.bitmap
    }

    private fun onSaveImage(url: String) {
        // lifecycleScope cancels the save if the fragment is destroyed.
        lifecycleScope.launch {
            val message = try {
                val bitmap = withContext(Dispatchers.IO) {
                    loadImage(url)
                }
                if (bitmap == null) {
                    "图片下载失败"
                }
                else {
                    val filename = "bookbox_${System.currentTimeMillis()}.jpg"
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        saveToGallery(filename, bitmap)
                    }
                    else {
                        saveToGalleryLegacy(filename, bitmap)
                    }
                    "保存成功"
                }
            } catch (exception: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of showing an error
                // toast.
                if (exception is CancellationException) throw exception
                // Falls back to the generic error string when the exception has no message.
                exception.message.orEmpty().ifEmpty { getString(R.string.an_error_occurred) }
            }
            showSnackbar(message)
        }
    }

    private fun showSnackbar(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("InlinedApi")
    private suspend fun saveToGallery(filename: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            val imageDetails = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val resolver: ContentResolver? = context?.contentResolver
            // A null resolver or a rejected insert becomes an exception, which onSaveImage turns
            // into a toast.
            val uri = resolver?.insert(collection, imageDetails)
                ?: throw RuntimeException("MediaStore failed for some reason")
            val imageOutStream = resolver.openOutputStream(uri)
                ?: throw RuntimeException("MediaStore failed for some reason")
            // Quality 100 is the highest JPEG setting; use closes the stream even if compress
            // throws.
            imageOutStream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
    }

    private suspend fun saveToGalleryLegacy(filename: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            // Writes straight into the public Pictures directory, which is why older versions
            // request the write permission first.
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            val fos = image.outputStream()
            fos.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // The scan makes the new file visible to gallery apps; it is skipped when the fragment
            // has no context.
            context?.let {
                MediaScannerConnection.scanFile(it, arrayOf(image.absolutePath), arrayOf("image/jpeg"), null)
            }
        }
    }
}
