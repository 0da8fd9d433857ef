/*
 * Shows a full-screen poster preview built from the parent fragment's ExportPoster, offers cover
 * colour schemes and saves the rendered poster as a JPEG in the shared Pictures folder. The avatar
 * image is loaded with Coil, and Palette extracts up to six colour pairs from it, which are handed
 * to ExportPosterViewModel. The view model's list flow rebuilds the colour swatch row, and its
 * check flow recolours the cover card and texts. Saving draws the poster view into a bitmap, then
 * writes it through MediaStore on Android 10 and later, or as a plain file plus a media scan on
 * older versions, after asking for the write permission.
 */
package com.tornevia.android.bookbox.exportposter

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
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
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.palette.graphics.Palette

import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ColorBlock
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import com.tornevia.android.bookbox.databinding.DialogResourcePosterBinding
import com.tornevia.android.bookbox.logger.Logger

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The hosting parent fragment must implement Listener, and this dialog also receives colours
 * picked in the child NewColorDialog.
 */
class ExportPosterDialog: FullScreenDialog(), NewColorDialog.Listener {

    interface Listener {
        fun getExportPoster(): ExportPoster
    }

    private lateinit var listener: Listener
    private var _binding: DialogResourcePosterBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; touching it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val vm by viewModels<ExportPosterViewModel>()

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val saveToPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) onSave() else onPermissionNotGranted()
    }

    /**
     * MediaStore target for inserted images; getContentUri with a volume name needs API 29, so
     * older versions use the fixed external content URI.
     */
    private val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Images.Media.getContentUri("external")
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * Blocks a second save while one is running; it is cleared only after the save coroutine
     * finishes, whether it succeeded or failed.
     */
    private var isSaving = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogResourcePosterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the parent fragment is missing or does not implement
        // Listener.
        listener = parentFragment as Listener
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        val exportPoster = listener.getExportPoster()
        loadImageForPalette(exportPoster.avatar)
        binding.textTitle.text = exportPoster.title
        binding.textSubtitle.text = exportPoster.subtitle
        binding.textSubtitle.isVisible = exportPoster.subtitle.isNotBlank()
        binding.textCaption.text = exportPoster.caption
        binding.appBar.setNavigationOnClickListener {
            dismiss()
        }
        binding.buttonSave.setOnClickListener {
            requestPermission()
        }
        binding.colorNew.setOnClickListener { onShowNewColorDialog() }
    }

    private fun requestPermission() {
        // Only Android 9 and below need WRITE_EXTERNAL_STORAGE; from Android 10 the MediaStore
        // insert works without it, so the save starts at once.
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
            .setPositiveButton(R.string.go_to_settings) { _,_ ->
                gotoSettings()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun gotoSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse("package:${activity?.packageName}")
        }
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // If no settings activity can handle the intent, the error text is shown in a snackbar
            // instead of crashing.
            showSnackbar(e.message.orEmpty())
        }
    }

    private fun observeViewStateUpdates() {
        lifecycleScope.launch {
            // Collectors run while the lifecycle is at least CREATED and are cancelled and
            // restarted when it drops below and rises again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    vm.listState.collect { state -> updateListState(state) }
                }
                launch {
                    // A null checked palette means nothing is selected yet, so the cover keeps its
                    // current colours.
                    vm.checkState.collect { state ->
                        state.checked?.let { changeCoverStyle(it) }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the swatch row from scratch on every emission, so previously added blocks are never
     * duplicated.
     */
    private fun updateListState(state: ExportPosterListUiState) {
        val paletteStart = 1
        val paletteEnd = binding.colorContainer.childCount - 1
        // The second argument is a count, not an end index: with 5 children it removes 4 starting
        // at index 1, keeping only the first child.
        binding.colorContainer.removeViews(paletteStart, paletteEnd)
        state.colors.forEach { palette ->
            val colorCombo = ColorBlock.ColorCombo(
                background = palette.backgroundColor,
                icon = palette.titleColor
            )
            // Each tap reports the palette to the view model, which selects it; the selection
            // comes back through checkState.
            ColorBlock(colorCombo, requireContext()).let { colorBlock ->
                colorBlock.setOnClickListener { _ ->
                    vm.onChecked(palette)
                }
                binding.colorContainer.addView(colorBlock)
            }
        }
    }

    private fun changeCoverStyle(palette: ExportPosterColorPalette) {
        val colorCombo = ColorBlock.ColorCombo(
            background = palette.backgroundColor,
            icon = palette.titleColor
        )
        // Every ColorBlock compares its own combo with the selected one; children that are not
        // ColorBlocks are skipped.
        binding.colorContainer.children.forEach { child ->
            (child as? ColorBlock)?.setChecked(colorCombo)
        }
        // Title, subtitle and caption all use titleColor, so one palette gives the whole cover its
        // two colours.
        binding.cardCover.setCardBackgroundColor(palette.backgroundColor)
        binding.textTitle.setTextColor(palette.titleColor)
        binding.textSubtitle.setTextColor(palette.titleColor)
        binding.textCaption.setTextColor(palette.titleColor)
    }

    /**
     * Both image decoding and palette generation run off the main thread; the resulting list goes
     * to the view model, which drives the swatch row.
     */
    private fun loadImageForPalette(url: String) {
        lifecycleScope.launch {
            try {
                val bitmap = withContext(Dispatchers.IO) {
                    loadImage(url)
                } ?: run {
                    Toast.makeText(requireContext(), "图片转换Bitmap失败",
                        Toast.LENGTH_SHORT).show()
                    return@launch
                }
                val palette = withContext(Dispatchers.IO) {
                    val list = mutableListOf<ExportPosterColorPalette>()
                    // Swatches are tried in a fixed order (dark muted, light muted, muted, dark
                    // vibrant, light vibrant, vibrant); absent ones are skipped, so the list holds
                    // 0 to 6 entries. bodyTextColor is Palette's readable text colour over that
                    // swatch.
                    Palette.from(bitmap).generate().apply {
                        darkMutedSwatch?.let {
                            ExportPosterColorPalette(it.rgb, it.bodyTextColor)
                        }?.also { list.add(it) }
                        lightMutedSwatch?.let {
                            ExportPosterColorPalette(it.rgb, it.bodyTextColor)
                        }?.also { list.add(it) }
                        mutedSwatch?.let {
                            ExportPosterColorPalette(it.rgb, it.bodyTextColor)
                        }?.also { list.add(it) }
                        darkVibrantSwatch?.let {
                            ExportPosterColorPalette(it.rgb, it.bodyTextColor)
                        }?.also { list.add(it) }
                        lightVibrantSwatch?.let {
                            ExportPosterColorPalette(it.rgb, it.bodyTextColor)
                        }?.also { list.add(it) }
                        vibrantSwatch?.let {
                            ExportPosterColorPalette(it.rgb, it.bodyTextColor)
                        }?.also { list.add(it) }
                    }
                    list
                }
                vm.onAddColorsFromImagePalette(palette)
            } catch (e: Exception) {
                // Falls back to a generic error string when the exception has no message.
                showSnackbar(e.message.orEmpty().ifEmpty { getString(R.string.an_error_occurred) })
            }
        }
    }

    private suspend fun loadImage(url: String): Bitmap? {
        // Hardware bitmaps cannot have their pixels read on the CPU, which Palette needs, so they
        // are turned off below; the target also shows the image in the avatar view.
        val context = requireContext()
        // Request the drawable from Coil.
        val request = ImageRequest.Builder(context)
            .allowHardware(false) // Disable hardware bitmaps.
            .data(url)
            .target(binding.imageAvatar)
            .build()
        // Error results or drawables that are not BitmapDrawable produce null rather than an
        // exception.
        val result = (Coil.imageLoader(context).execute(request) as? SuccessResult)?.drawable
        return (result as? BitmapDrawable)?.bitmap
    }

    private fun onSave() {
        if (isSaving) return
        isSaving = true
        lifecycleScope.launch {
            val message = try {
                // Captures the poster exactly as laid out on screen; before layout the width or
                // height is 0, createBitmap then throws IllegalArgumentException, and the catch
                // turns that into the snackbar message.
                val bitmap = Bitmap.createBitmap(
                    binding.posterContainer.width,
                    binding.posterContainer.height,
                    Bitmap.Config.ARGB_8888
                )
                binding.posterContainer.draw(Canvas(bitmap))
                // A millisecond timestamp keeps names distinct between saves, for example
                // bookbox_1700000000000.jpg.
                val filename = "bookbox_${System.currentTimeMillis()}.jpg"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveToGallery(filename, bitmap)
                } else {
                    saveToGalleryLegacy(filename, bitmap)
                }
                "保存成功"
            } catch (e: Exception) {
                e.message.orEmpty().ifEmpty { getString(R.string.an_error_occurred) }
            }
            // Cleared before showing the message so the button works again even if the snackbar
            // call fails.
            isSaving = false
            showSnackbar(message)
        }
    }

    private fun showSnackbar(message: String) {
        Logger.d(message)
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    // Save bitmap in MediaStore API
    private suspend fun saveToGallery(filename: String, bitmap: Bitmap) {
        // RELATIVE_PATH puts the image under Pictures; this column exists only from API 29, which
        // matches the branch that calls this method.
        withContext(Dispatchers.IO) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val contentResolver = context?.contentResolver
            val uri = contentResolver?.insert(collection, contentValues)
            if (uri != null) {
                val outputStream = contentResolver?.openOutputStream(uri)
                if (outputStream != null) {
                    // Returns as soon as the stream was opened and written; a null resolver, URI
                    // or stream falls through to the exception below.
                    return@withContext outputStream.use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }
                }
            }
            throw RuntimeException("MediaStore failed for some reason")
        }
    }

    // Deprecated in Java
    @Suppress("DEPRECATION")
    private suspend fun saveToGalleryLegacy(filename: String, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            // Writes straight into the public Pictures directory, which needs the permission
            // requested in requestPermission on these versions.
            val imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagePath, filename)
            val fos = FileOutputStream(image)
            fos.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // Without the scan, gallery apps would not list the new file until the media store
            // indexes it on its own; it is skipped if the fragment is detached.
            context?.let {
                MediaScannerConnection.scanFile(it, arrayOf(image.absolutePath), arrayOf("image/jpeg"), null)
            }
        }
    }

    private fun onShowNewColorDialog() {
        // Shown through the child fragment manager so the new dialog can reach this one as its
        // parent and report back through onNewColorSuccess.
        NewColorDialog()
            .show(childFragmentManager, "NewColorDialog")
    }

    /**
     * The view model both adds the colour pair and selects it, so the cover switches to the new
     * colours through checkState.
     */
    override fun onNewColorSuccess(backgroundColor: Int, titleColor: Int) {
        vm.onAddAndChecked(
            ExportPosterColorPalette(
                backgroundColor = backgroundColor,
                titleColor = titleColor
            )
        )
    }
}
