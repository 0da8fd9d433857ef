/*
 * Hosts a full-screen Compose crew editor inside a dialog fragment and forwards each screen action
 * to CrewEditorViewModel as a CrewEditorEvent. The parent fragment supplies the crew id and
 * receives the saved VideoCrew through Listener. Listener is captured in onCreateView, so
 * onViewCreated can then send Initial with that id. Camera and gallery picks both end in
 * uploadImage, which compresses the image and hands it to the view model.
 */
package com.tornevia.android.bookbox.creweditor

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.common.utils.Utils
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.launch

@AndroidEntryPoint(FullScreenDialog::class)
class CrewEditorDialog : Hilt_CrewEditorDialog() {

    /**
     * The parent fragment must implement this. crewId is read once when the view is created.
     * onCrewEditorDialogFinished receives the submitted crew just before the dialog dismisses
     * itself.
     */
    interface Listener {
        val crewId: Long
        fun onCrewEditorDialogFinished(crew: VideoCrew)
    }

    private val vm by viewModels<CrewEditorViewModel>()
    lateinit var listener: Listener

    /**
     * Launched from chooseImageFromGallery; a cancelled pick yields null and is ignored.
     */
    private val getGalleryImageContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) handleImageUriFromGallery(uri)
        }

    /**
     * The result is true only when the camera wrote the picture. The picture lands in the file
     * held in cameraImage, which must still be set when this callback fires.
     */
    private val getCameraContent =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            if (it) {
                cameraImage?.let { image -> uploadImage(image) }
            }
        }
    /**
     * Set by takePictureByCamera and stored in saved state under "camera_image", so a recreated
     * dialog can still upload the photo.
     */
    private var cameraImage: File? = null

    /**
     * Enabled from creation, so while registered it always replaces the default back action with
     * the discard prompt.
     */
    private val backPressedCallback: OnBackPressedCallback by lazy {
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
    ): View {
        // Throws if the parent fragment does not implement Listener. It is assigned here so
        // onViewCreated can read crewId.
        listener = parentFragment as Listener
        savedInstanceState?.getString("camera_image")?.let { cameraImage = File(it) }
        return ComposeView(requireContext()).apply {
            setContent {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val controller = LocalSoftwareKeyboardController.current
                BbTheme(brand = themeBrand) {
                    // Submit hides the keyboard first. Its callback reports the crew to the
                    // listener and only then dismisses the dialog.
                    CrewEditorScreen(uiState = uiState,
                        onNavigationClick = ::handleBackPressed,
                        onSubmit = {
                            controller?.hide()
                            vm.handleEvent(CrewEditorEvent.Submit
                                (callback = {
                                    listener.onCrewEditorDialogFinished(it)
                                    this@CrewEditorDialog.dismiss()
                                }
                            ))
                        },
                        onRetry = {
                            vm.handleEvent(CrewEditorEvent.Retry)
                        },
                        onDismissSnackbar = {
                            vm.handleEvent(CrewEditorEvent.ShowSnackbar(null))
                        },
                        onChangeCover = {
                            vm.handleEvent(CrewEditorEvent.CoverChange(it))
                        },
                        onChooseImageByCamera =
                        this@CrewEditorDialog::takePictureByCamera,
                        onChooseImageByGallery =
                        this@CrewEditorDialog::chooseImageFromGallery,
                        onNameChange = {
                            vm.handleEvent(CrewEditorEvent.NameChange(it))
                        },
                        onIntroChange = {
                            vm.handleEvent(CrewEditorEvent.IntroChange(it))
                        },
                        onOfficialUrlChange = {
                            vm.handleEvent(CrewEditorEvent.OfficialUrlChange(it))
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        if (dialog is ComponentDialog) {
            // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
            dialog.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        }
        val crewId = listener.crewId
        vm.handleEvent(CrewEditorEvent.Initial(crewId))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraImage?.let { outState.putString("camera_image", it.absolutePath) }
    }


    /**
     * The positive button dismisses without saving; the negative button only closes the prompt and
     * leaves the editor open.
     */
    fun handleBackPressed() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(resources.getString(R.string.discard_message))
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.discard)) { _, _ ->
                dismiss()
            }
            .show()
    }

    /**
     * cameraImage is assigned before launching, so the FileProvider uri and the result callback
     * refer to the same file. The authority string must match the provider the app declares.
     */
    fun takePictureByCamera() {
        cameraImage = Utils.getExternalImageFile(requireContext(), "book_author_cover")
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "com.tornevia.android.bookbox.fileprovider",
            cameraImage!!
        )
        getCameraContent.launch(uri)
    }

    fun chooseImageFromGallery() {
        getGalleryImageContent.launch("image/*")
    }

    // Copies the picked image into the cache directory before uploading it
    private fun handleImageUriFromGallery(imageUri: Uri) {
        val returnCursor = requireContext().contentResolver.query(imageUri, null, null, null, null)
        // A null or empty cursor ends the pick silently, with no upload and no message.
        if (returnCursor == null || returnCursor.count == 0) return
        val nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val fileName = returnCursor.getString(nameIndex)
        returnCursor.close()
        val cacheDir = requireContext().cacheDir
        // Only the last segment of the display name is kept, so "a/b.jpg" becomes b.jpg in the
        // cache directory. The next line drops the pick when the canonical parent is not the cache
        // directory. A cached file with the same name is overwritten.
        val file = File(cacheDir, File(fileName).name)
        if (file.canonicalFile.parentFile != cacheDir.canonicalFile) return
        val fileDescriptor = requireContext().contentResolver.openFileDescriptor(imageUri, "r", null)
            ?: return
        val inputStream = FileInputStream(fileDescriptor.fileDescriptor)
        FileOutputStream(file).use { outputStream ->
            inputStream.copyTo(outputStream)
        }
        // The descriptor is closed only after the copy and after the upload coroutine is started;
        // the output stream is closed once the copy ends.
        uploadImage(file)
        fileDescriptor.close()
    }

    private fun uploadImage(file: File) {
        // Runs in the fragment's lifecycle scope, so destroying the fragment cancels the work.
        // CompressImage is sent before compression starts, and UploadImage is sent only after it
        // succeeds.
        lifecycleScope.launch {
            try {
                vm.handleEvent(CrewEditorEvent.CompressImage)
                val compressed = Utils.compressedFile(requireContext(), file)
                vm.handleEvent(CrewEditorEvent.UploadImage(compressed))
            } catch (e: Exception) {
                vm.handleEvent(CrewEditorEvent.ShowSnackbar(
                    UiSnackbarState(e.message
                        .takeUnless { it.isNullOrEmpty() }
                        ?: "图片压缩失败，可能图片太大了")
                ))
            }
        }
    }

}
