/*
 * Hosts a Compose editor for a book's public details inside a dialog and turns every edit into an
 * event on the view model. The parent fragment must implement Listener: it supplies the book id
 * for loading and is notified after a successful submit. Cover images come from the camera,
 * written into a file whose path survives recreation through saved state, or from the gallery,
 * copied into the cache directory. Both routes end in uploadImage, which compresses the file and
 * then sends an upload event. Authors chosen in the child AuthorSelectorDialog come back through
 * the Listener callbacks this class implements.
 */
package com.tornevia.android.bookbox.bookpubliceditor

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.tornevia.android.bookbox.authorselector.AuthorSelectorDialog
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.common.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class BookPublicEditorDialog : Hilt_BookPublicEditorDialog(),
    AuthorSelectorDialog.Listener {
    private val vm : BookPublicEditorViewModel by viewModels()
    /**
     * Target file of the pending camera capture. It is set before the camera launches and read in
     * the result callback, which may run after the fragment is recreated, so its path is saved
     * under "camera_image" and restored in onCreateView.
     */
    private var cameraImage : File? = null
    /**
     * Assigned in onCreateView by casting parentFragment, which throws if the dialog is not shown
     * from a fragment implementing Listener. onViewCreated reads it, so onCreateView must run
     * first.
     */
    private lateinit var listener : Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        listener = parentFragment as Listener
        savedInstanceState?.getString("camera_image")?.let { cameraImage = File(it) }

        setContent {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )


            // 收集ViewModel状态
            val themBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            val actionState by vm.actionState.collectAsStateWithLifecycle()
            // 键盘控制
            val keyboardController = LocalSoftwareKeyboardController.current

            BbTheme(
                brand = themBrand,
            ) {
                BookPublicEditorScreen(
                    uiState = uiState,
                    actionUiState = actionState,
                    onDismiss = { dismiss() },
                    onSubmit = {
                        keyboardController?.hide()
                        vm.handleEvent(BookPublicEditorEvent.Submit {
                            listener.onBookEditorFinished(listener.bookId)
                            dismiss()
                        })
                    },
                    onRetry = { vm.handleEvent(BookPublicEditorEvent.Retry) },
                    onDismissSnackbar = { vm.handleEvent(BookPublicEditorEvent.DismissSnackbar) },
                    onChangeCover = { vm.handleEvent(BookPublicEditorEvent.CoverChange(it)) },
                    onChooseImageByCamera = { takePictureByCamera() },
                    onChooseImageByGallery = { chooseImageFromGallery() },
                    onTitleChange = { vm.handleEvent(BookPublicEditorEvent.TitleChange(it)) },
                    onAliasChange = { vm.handleEvent(BookPublicEditorEvent.AliasChange(it)) },
                    onSeriesChange = { vm.handleEvent(BookPublicEditorEvent.SeriesChange(it)) },
                    onPagesChange = { vm.handleEvent(BookPublicEditorEvent.PagesChange(it)) },
                    onDescChange = { vm.handleEvent(BookPublicEditorEvent.DescChange(it)) },
                    onPublishTimeChange = { vm.handleEvent(BookPublicEditorEvent.PublishTimeChange(it)) },
                    onCountryChange = { vm.handleEvent(BookPublicEditorEvent.CountryChange(it)) },
                    onReleasingChange = { vm.handleEvent(BookPublicEditorEvent.ReleasingChange(it)) },
                    onTypeChange = { vm.handleEvent(BookPublicEditorEvent.TypeChange(it)) },
                    onGenreChange = { vm.handleEvent(BookPublicEditorEvent.GenreChange(it)) },
                    onClickInsertAuthor = {
                        AuthorSelectorDialog()
                            .show(childFragmentManager, "AuthorSelectorDialog")
                    },
                    onClickRemoveAuthor = { vm.handleEvent(BookPublicEditorEvent.RemoveAuthor(it.id)) },
                    onUpdateAuthorRole = { vm.handleEvent(BookPublicEditorEvent.UpdateAuthorRole(it.id, it.role)) },
                    onReorderAuthor = { old, new -> vm.handleEvent(BookPublicEditorEvent.ReorderAuthor(old, new)) }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here rather than at construction because listener, the source of the id,
        // only exists once onCreateView has run.
        vm.handleEvent(BookPublicEditorEvent.Initial(listener.bookId))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraImage?.let { outState.putString("camera_image", it.absolutePath) }
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, before it is created. A null uri, returned when the picker is cancelled, is
     * ignored.
     */
    private val getGalleryImageContent: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                handleImageUriFromGallery(it)
            }
        }

    /**
     * TakePicture reports true only when the camera saved an image to the supplied uri. Only then
     * is the file in cameraImage uploaded.
     */
    private val getCameraContent = registerForActivityResult(TakePicture()){
        if (it) {
            cameraImage?.apply {uploadImage(this) }
        }
    }

    fun takePictureByCamera(){
        // Each capture gets a fresh file. The FileProvider authority string must match a provider
        // the app declares, or getUriForFile throws.
        cameraImage = Utils.getExternalImageFile(requireContext(), "book_cover")
        val file = cameraImage
        val uri = FileProvider.getUriForFile(requireContext(), "com.tornevia.android.bookbox.fileprovider", file!!)
        getCameraContent.launch(uri)
    }

    fun chooseImageFromGallery() {
        getGalleryImageContent.launch("image/*")
    }

    private fun handleImageUriFromGallery(imageUri: Uri) {
        val returnCursor: Cursor? = requireContext().contentResolver.query(imageUri, null, null, null, null)
        // The display name is read from the first row. A null or empty cursor means nothing is
        // copied or uploaded.
        if (returnCursor != null && returnCursor.count != 0) {
            val nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            val imageName: String =returnCursor.getString(nameIndex)
            returnCursor.close()
            val contentResolver = requireContext().contentResolver
            // 读取图片首先要获取到图片Uri的FileDescriptor
            val fileDescriptor = contentResolver.openFileDescriptor(imageUri, "r") ?: return
            val cacheDir = requireContext().cacheDir
            // File(imageName).name drops any directory parts of the reported name, so "a/b.jpg"
            // becomes "b.jpg". A name like ".." still resolves to the cache's parent and is
            // rejected by the canonical-path check below, which requires the result to sit inside
            // cacheDir.
            val imageFile = File(cacheDir, File(imageName).name)
            if (!imageFile.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                fileDescriptor.close()
                return
            }
            val input = FileInputStream(fileDescriptor.fileDescriptor)
            // An existing cached file with the same name is overwritten.
            FileOutputStream(imageFile).use { output ->
                input.copyTo(output)
            }
            // The copy is complete at this point, so uploading only needs imageFile. The
            // descriptor is closed afterwards.
            uploadImage(imageFile)
            fileDescriptor.close()
        }
    }

    private fun uploadImage(image: File) {
        // 压缩图片
        lifecycleScope.launch {
            try {
                // CompressImage is sent first so the view model can reflect the compression step
                // before the work starts. Any exception from compression or the upload event ends
                // in a snackbar instead.
                vm.handleEvent(BookPublicEditorEvent.CompressImage)
                val compressedImage = Utils.compressedFile(requireContext(), image)
                vm.handleEvent(BookPublicEditorEvent.UploadImage(compressedImage))
            } catch (e: Exception) {
                // An exception without a message falls back to the fixed text, so the snackbar is
                // never blank. For example, a message of "" shows the fallback.
                val errMsg = e.message.let { msg ->
                    if (msg.isNullOrEmpty()) "图片压缩失败，可能图片太大了"
                    else msg
                }
                vm.handleEvent(BookPublicEditorEvent.ShowSnackbar(UiSnackbarState(errMsg)))
            }
        }
    }

    override fun onAuthorSelectorDialogSuccess(items: List<Author>) {
        vm.handleEvent(BookPublicEditorEvent.NewAuthor(items))
    }

    override fun getAuthorSelectorDialogData(): Int = 5

    /**
     * Implemented by the parent fragment. bookId is read both when loading and when reporting
     * completion.
     */
    interface Listener{
        val bookId : Long
        fun onBookEditorFinished(bookId: Long)
    }
}
