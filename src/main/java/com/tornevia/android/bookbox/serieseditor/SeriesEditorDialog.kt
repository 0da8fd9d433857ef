/*
 * Hosts a Compose series editor inside a dialog fragment. It shows a create screen when the
 * parent's data has id 0 and an update screen for any other id. Every user action on those screens
 * becomes a SeriesEditorEvent sent to the view model, and the view model's theme and UI-state
 * flows drive recomposition. A cover image arrives either from a camera capture into a file, whose
 * path survives state saving, or from a gallery pick copied into the cache directory; both routes
 * end in uploadImage. The parent fragment must implement Listener, because it supplies the initial
 * data and receives the saved series.
 */
package com.tornevia.android.bookbox.serieseditor

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.common.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class SeriesEditorDialog : Hilt_SeriesEditorDialog(),
    SearchVideoDialog.Listener {

    /**
     * Contract the parent fragment must meet; onCreateView casts parentFragment to it, so any
     * other parent throws a ClassCastException there.
     */
    interface Listener {
        val seriesEditorData: SeriesEditorData
        fun onSeriesEditorSuccess(data: Series)
    }

    /**
     * Assigned in onCreateView before anything reads it; onViewCreated, getSeriesId and both
     * success callbacks depend on it.
     */
    private lateinit var listener: Listener
    private val vm: SeriesEditorModel by viewModels()
    /**
     * Target file for the camera capture, stored under the "camera_image" key so a recreated
     * fragment can still find the picture when the result arrives.
     */
    private var cameraImage: File? = null
    private val getGalleryImageContent = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            handleImageUriFromGallery(uri)
        }
    }
    /**
     * TakePicture only reports success or failure; the picture itself is whatever was written to
     * cameraImage, so nothing is uploaded if that is null or the capture failed.
     */
    private val getCameraContent = registerForActivityResult(ActivityResultContracts.TakePicture()){ result ->
        if (result){
            cameraImage?.let {
                uploadImage(it)
            }
        }
    }
    /**
     * Enabled from the start, so every system back press goes to the discard confirmation instead
     * of closing the dialog directly.
     */
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Done here rather than in onViewCreated because the id read next decides which screen is
        // composed.
        listener = parentFragment as Listener
        // Restores the capture target before a pending TakePicture result is delivered to
        // getCameraContent.
        savedInstanceState?.getString("camera_image")?.let { cameraImage = File(it) }
        val id = listener.seriesEditorData.id
        return ComposeView(requireContext()).apply {
            setContent {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                val state by vm.uiState.collectAsStateWithLifecycle()
                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(brand) {
                    // Zero marks a new series; the update branch adds retry, delete, a delete
                    // prompt and adding videos.
                    if(id == 0L){
                        SeriesEditorCreateScreen(
                            uiState = state,
                            onSuccess = { listener.onSeriesEditorSuccess(it); dismiss() },
                            onNavigationClick = this@SeriesEditorDialog::handleBackPressed,
                            onSubmit = { keyboardController?.hide(); vm.handleEvent(SeriesEditorEvent.Submit)},
                            onDismissSnackbar = {vm.handleEvent(SeriesEditorEvent.DismissSnackbar)},
                            onChangeCover = {vm.handleEvent(SeriesEditorEvent.CoverChange(it))},
                            onChooseImageByCamera = this@SeriesEditorDialog::takePictureByCamera,
                            onChooseImageByGallery = this@SeriesEditorDialog::chooseImageFromGallery,
                            onNameChange = { vm.handleEvent(SeriesEditorEvent.NameChange(it)) },
                            onDescChange = {vm.handleEvent(SeriesEditorEvent.DescChange(it))},
                            onTypeChange = {vm.handleEvent(SeriesEditorEvent.TypeChange(it))},
                            onClickHelper = this@SeriesEditorDialog::showHelper
                        )
                    }else{
                        SeriesEditorUpdateScreen(
                            uiState = state,
                            onSuccess = { listener.onSeriesEditorSuccess(it); dismiss() },
                            onNavigationClick = this@SeriesEditorDialog::handleBackPressed,
                            onSubmit = { keyboardController?.hide(); vm.handleEvent(SeriesEditorEvent.Submit)},
                            onRetry = { vm.handleEvent(SeriesEditorEvent.Retry) },
                            onDismissSnackbar = {vm.handleEvent(SeriesEditorEvent.DismissSnackbar)},
                            onChangeCover = {vm.handleEvent(SeriesEditorEvent.CoverChange(it))},
                            onChooseImageByCamera = this@SeriesEditorDialog::takePictureByCamera,
                            onChooseImageByGallery = this@SeriesEditorDialog::chooseImageFromGallery,
                            onNameChange = { vm.handleEvent(SeriesEditorEvent.NameChange(it)) },
                            onDescChange = {vm.handleEvent(SeriesEditorEvent.DescChange(it))},
                            onTypeChange = {vm.handleEvent(SeriesEditorEvent.TypeChange(it))},
                            onDeleteItem = {vm.handleEvent(SeriesEditorEvent.DeleteItem)},
                            onToggleDeletePrompt = {vm.handleEvent(SeriesEditorEvent.ToggleDeletePrompt(it))},
                            onClickNewVideo = {
                                SearchVideoDialog().show(childFragmentManager, "")
                            },
                            onClickHelper = this@SeriesEditorDialog::showHelper
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,backPressedCallback)
        // Runs on each view creation, so a recreated view sends Initial again with the listener's
        // current data.
        vm.handleEvent(SeriesEditorEvent.Initial(listener.seriesEditorData))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraImage?.let { outState.putString("camera_image", it.absolutePath) }
    }

    private fun handleBackPressed(){
        // Cancel keeps the editor open; only the discard button dismisses it, dropping unsaved
        // edits.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(resources.getString(R.string.discard_message))
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.discard)){ _, _ ->
                dismiss()
            }
            .show()
    }
    // region helper
    private fun showHelper() {
        VideoSeriesHelper().show(childFragmentManager, "VideoSeriesHelper")
    }
    // endregion

    // BEGIN image
    private fun takePictureByCamera(){
        // The target is recorded before launching so the result callback and onSaveInstanceState
        // can both reach it.
        val image = Utils.getExternalImageFile(requireContext(),"series_cover")
        cameraImage = image
        // The authority must match a FileProvider declared in the app manifest, or getUriForFile
        // throws IllegalArgumentException.
        val imageUri = FileProvider.getUriForFile(requireContext(),
            "com.tornevia.android.bookbox.fileprovider", image)
        getCameraContent.launch(imageUri)
    }

    private fun chooseImageFromGallery() {
        getGalleryImageContent.launch("image/*")
    }

    private fun handleImageUriFromGallery(uri: Uri) {
        val contentResolver = requireContext().contentResolver
        // A null cursor or one with no rows leaves the cover unchanged.
        val cursor = contentResolver.query(uri, null, null, null, null) ?: return
        if (cursor.count == 0) return
        val nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
        cursor.moveToFirst()
        val fileName = cursor.getString(nameIndex)
        cursor.close()
        val cacheDir = requireContext().cacheDir
        // The display name comes from the content provider and may contain path segments; the next
        // check drops any name, such as "../x.jpg", that resolves outside cacheDir.
        val file = File(cacheDir, fileName)
        if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) return
        val inputFileDescriptor= contentResolver.openFileDescriptor(uri, "r", null) ?: return
        val inputStream = FileInputStream(inputFileDescriptor.fileDescriptor)
        // use closes the output stream even if copying throws; an existing cache file with the
        // same name is overwritten.
        FileOutputStream(file).use { outputStream ->
            inputStream.copyTo(outputStream)
        }
        // uploadImage only launches a coroutine, so this returns before compression starts.
        uploadImage(file)
        inputFileDescriptor.close()
    }

    private fun uploadImage(file: File) {
        // Scoped to the fragment's lifecycle, so the work is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            try {
                // CompressImage is sent before compression begins, and UploadImage is sent only
                // after compression succeeds, carrying the compressed file.
                vm.handleEvent(SeriesEditorEvent.CompressImage)
                val compressedFile = Utils.compressedFile(requireContext(),file)
                vm.handleEvent(SeriesEditorEvent.UploadImage(compressedFile))
            }catch (exception: Exception){
                // Any exception from compression or event handling ends here; a null or empty
                // message is replaced by a fixed fallback text, and the result is shown in a
                // snackbar.
                val reason = if(exception.message.isNullOrEmpty()){
                    "图片压缩失败，可能图片太大了"
                }else exception.message!!
                vm.handleEvent(SeriesEditorEvent.ShowSnackbar(UiSnackbarState(reason)))
            }
        }
    }

    // END

    override fun getSeriesId(): Long = listener.seriesEditorData.id

    /**
     * Videos picked in SearchVideoDialog go straight to the view model as one NewVideos event.
     */
    override fun onSearchVideoDialogSuccess(items: List<Video>) {
        vm.handleEvent(SeriesEditorEvent.NewVideos(items))
    }
}
