/*
 * Shows an author editor inside a dialog fragment, drawing the screen with Compose and passing
 * each user action to the view model as an event. The parent fragment must implement Listener. It
 * supplies the author id that starts the view model once the view exists, and it receives the
 * finished Author on submit, after which the dialog dismisses itself. A cover image comes from the
 * camera, written to a file whose path survives recreation through saved state, or from the
 * gallery, copied into the cache directory. Both routes end in uploadImage, which compresses the
 * file before asking the view model to upload it.
 */
package com.tornevia.android.bookbox.authoreditor

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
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
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.common.utils.Utils
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class AuthorEditorDialog : Hilt_AuthorEditorDialog() {
    /**
     * Scoped to this fragment by viewModels(), so its state outlives configuration changes but not
     * the dialog itself.
     */
    private val vm : AuthorEditorViewModel by viewModels()

    /**
     * The parent fragment must fulfil this contract; onCreateView casts parentFragment to it, so
     * any other host throws ClassCastException.
     */
    interface Listener {
        fun getAuthorId(): Long
        fun onAuthorEditorDialogFinished(author : Author)
    }

    lateinit var listener : Listener
    /**
     * Holds the target file between launching TakePicture and receiving its result. It is restored
     * from "camera_image" because the fragment may be recreated while the camera app is in front.
     */
    private var cameraImage: File? = null

    /**
     * A null Uri means the user picked nothing, and nothing happens.
     */
    private val getGalleryImageContent = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        ActivityResultCallback {
            it?.let {  uri -> handleImageUriFromGallery(uri) }
        }
    )

    /**
     * TakePicture writes into the Uri it was launched with, so on success the image is read from
     * cameraImage, not from the result.
     */
    private val getCameraContent = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        ActivityResultCallback { isSuccess ->
            if(isSuccess) { cameraImage?.let { uploadImage(it)}
            }
        }
    )

    /**
     * Enabled from construction, so every back press goes through the discard confirmation instead
     * of closing the dialog directly.
     */
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true){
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
        listener = parentFragment as Listener
        // Restored before any result callback can fire, so a capture that finished during
        // recreation still finds its file.
        savedInstanceState?.getString("camera_image")?.let { cameraImage = File(it) }
        return ComposeView(requireContext()).apply {
            setContent {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()

                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(brand = themeBrand) {
                    AuthorEditorScreen(
                        uiState = uiState,
                        onNavigationClick = ::handleBackPressed,
                        onSubmit = {
                            keyboardController?.hide()
                            vm.handleEvent(
                                AuthorEditorEvent.Submit { author ->
                                    listener.onAuthorEditorDialogFinished(author)
                                    // Qualified so the call reaches the dialog fragment from
                                    // inside the ComposeView's apply block; the listener receives
                                    // the author before the dialog closes.
                                    this@AuthorEditorDialog.dismiss()
                                  }
                            )
                        },
                        onRetry = {
                            vm.handleEvent(AuthorEditorEvent.Retry)
                        },
                        onDismissSnackbar = {
                            vm.handleEvent(AuthorEditorEvent.ShowSnackbar(null))
                        },
                        onChangeCover = { vm.handleEvent(AuthorEditorEvent.CoverChange(it)) },
                        onChooseImageByCamera = ::takePictureByCamera,
                        onChooseImageByGallery = ::chooseImageFromGallery,
                        onNameChange = { vm.handleEvent(AuthorEditorEvent.NameChange(it)) },
                        onIntroChange = { vm.handleEvent(AuthorEditorEvent.IntroChange(it)) },
                        onOfficialUrlChange = {
                            vm.handleEvent(AuthorEditorEvent.OfficialUrlChange(it))
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        // Sent after onCreateView has assigned listener, and again each time the view is created.
        vm.handleEvent(AuthorEditorEvent.Initial(listener.getAuthorId()))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the path is saved; onCreateView rebuilds the File from it.
        cameraImage?.let { outState.putString("camera_image", it.absolutePath) }
    }

    private fun handleBackPressed() {
        // Cancel has no listener and only closes the confirmation; only Discard dismisses the
        // editor.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(resources.getString(R.string.discard_message))
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.discard)) { _, _ -> dismiss() }
            .show()
    }

    private fun takePictureByCamera() {
        // A fresh target file for each capture replaces any earlier one.
        cameraImage = Utils.getExternalImageFile(requireContext(), "book_author_cover")
        // Wraps the file in a content Uri so the camera app can write to it.
        val cameraImageUri = FileProvider.getUriForFile(requireContext(),"com.tornevia.android.bookbox.fileprovider", cameraImage!!)
        getCameraContent.launch(cameraImageUri)
    }

    private fun chooseImageFromGallery(){
        getGalleryImageContent.launch("image/*")
    }

    private fun handleImageUriFromGallery(uri: Uri) {
        val contentResolver = requireContext().contentResolver
        val returnCursor =
            contentResolver.query(uri, null, null, null, null)
        /*
        * Read the display name from the first row of the Cursor,
        * then copy the content into the cache directory.
        */
        if(returnCursor == null || returnCursor.count == 0 ) return
        val nameIndex = returnCursor!!.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val filename = returnCursor.getString(nameIndex)
        returnCursor.close()
        val fd = contentResolver.openFileDescriptor(uri, "r", null) ?: return
        // File(filename).name keeps only the last path segment, so a display name "a/b.jpg"
        // becomes cacheDir/b.jpg. A later pick with the same name overwrites the earlier copy.
        val file = File(requireContext().cacheDir, File(filename).name)
        val inputStream = FileInputStream(fd.fileDescriptor)
        // use closes the output stream, so the copy is complete before uploadImage reads the file.
        FileOutputStream(file).use { outputStream ->
            inputStream.copyTo(outputStream)
        }
        // upload
        uploadImage(file)
        fd.close()
    }

    private fun uploadImage(file : File) {
        // Runs in the fragment's lifecycle scope, so the work is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch{
            try {
                // CompressImage is sent before compression begins. Any exception from compressing
                // or from the upload event becomes a snackbar, and an empty or null message falls
                // back to the fixed text.
                vm.handleEvent(AuthorEditorEvent.CompressImage)
                val compressed = Utils.compressedFile(requireContext(),file)
                vm.handleEvent(AuthorEditorEvent.UploadImage(compressed))
            } catch (e: Exception) {
                vm.handleEvent(AuthorEditorEvent.ShowSnackbar(
                    UiSnackbarState((e.message ?: "").ifEmpty { "图片压缩失败，可能图片太大了" })))
            }
        }
    }
}
