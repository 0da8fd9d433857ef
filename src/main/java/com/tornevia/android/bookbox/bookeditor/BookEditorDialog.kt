/*
 * Hosts the book editing form as a full-screen Compose dialog whose state lives in
 * BookEditorViewModel, and turns every user action on the screen into a BookEditorEvent passed to
 * vm.handleEvent. The parent fragment must implement Listener: it supplies the book id loaded at
 * start and receives an id when a submit completes. Cover images come from the camera or the
 * gallery, end up as a local file, and are then compressed and handed to the view model for
 * upload. Author and cover-template choices come back from child selector dialogs through their
 * listener callbacks.
 */
package com.tornevia.android.bookbox.bookeditor

import android.os.Bundle
import android.net.Uri
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.authorselector.AuthorSelectorDialog
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.common.utils.Utils
import com.tornevia.android.bookbox.coverselector.CoverSelectorDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

@AndroidEntryPoint(DialogFragment::class)
class BookEditorDialog : Hilt_BookEditorDialog(), AuthorSelectorDialog.Listener,
    CoverSelectorDialog.Listener {

    /**
     * Contract for the parent fragment. bookId is read in onViewCreated to start editing, and
     * onBookEditorFinished gets the id from the Submit callback just before the dialog closes.
     */
    interface Listener {
        val bookId: Long
        fun onBookEditorFinished(bookId: Long)
    }

    private val vm: BookEditorViewModel by viewModels()
    /**
     * Where the camera writes the photo. TakePicture reports only a boolean, so the file has to be
     * remembered, and it is kept in the "camera_image" entry so it survives recreation while the
     * camera app is open.
     */
    private var cameraImage: File? = null
    private lateinit var listener: Listener
    /**
     * Registered as a property initializer so that registration happens before the fragment
     * reaches STARTED, as the Activity Result API requires. The uri is null when the user cancels
     * the picker.
     */
    private val getGalleryImageContent = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        if (uri != null) {
            handleImageUriFromGallery(uri)
        }
    }
    private val getCameraContent = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccess ->
        if (isSuccess) {
            // Runs only on success. It uses the file chosen in takePictureByCamera, or the one
            // restored from the saved state.
            cameraImage?.let { uploadImage(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fails with an exception if there is no parent fragment or it does not implement
        // Listener. It is set here so that it is ready before onViewCreated reads bookId.
        listener = parentFragment as Listener
        savedInstanceState?.getString("camera_image")?.let { cameraImage = File(it) }
        return ComposeView(requireContext()).apply {
            setContent {
                // Disposes the composition when the view tree's lifecycle is destroyed, which
                // matches the fragment's view lifecycle rather than the window.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // Collection pauses while the lifecycle is below STARTED.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val actionUiState by vm.actionState.collectAsStateWithLifecycle()
                BbTheme(brand = themeBrand) {
                    BookEditorScreen(
                        uiState = uiState,
                        actionUiState = actionUiState,
                        onNavigationClick = ::handleBackPressed,
                        onSubmit = { vm.handleEvent(BookEditorEvent.Submit { bookId ->
                            listener.onBookEditorFinished(bookId)
                            // The listener is notified first, and only then is the dialog closed.
                            dismiss()
                        }) },
                        onRetry = { vm.handleEvent(BookEditorEvent.Retry) },
                        onDismissSnackbar = { vm.handleEvent(BookEditorEvent.DismissSnackbar) },
                        onSelectTemplate = {
                            CoverSelectorDialog().show(childFragmentManager, "CoverSelectorDialog")
                        },
                        onChangeCover = { vm.handleEvent(BookEditorEvent.CoverChange(it)) },
                        onChooseImageByCamera = ::takePictureByCamera,
                        onChooseImageByGallery = ::chooseImageFromGallery,
                        onTitleChange = { vm.handleEvent(BookEditorEvent.TitleChange(it)) },
                        onClickInsertAuthor = {
                            AuthorSelectorDialog().show(childFragmentManager, "AuthorSelectorDialog")
                        },
                        onRemoveAuthor = { vm.handleEvent(BookEditorEvent.RemoveAuthor(it.id)) },
                        onUpdateAuthorRole = {
                            vm.handleEvent(BookEditorEvent.UpdateAuthorRole(it.id, it.role))
                        },
                        onReorderAuthor = { from, to ->
                            vm.handleEvent(BookEditorEvent.ReorderAuthor(from, to))
                        },
                        onPublisherChange = {
                            vm.handleEvent(BookEditorEvent.PublisherChange(it))
                        },
                        onDescChange = { vm.handleEvent(BookEditorEvent.DescChange(it)) },
                        onNewSource = { name, url ->
                            vm.handleEvent(BookEditorEvent.NewSourceLink(name, url))
                        },
                        onFieldChange = { type, value ->
                            vm.handleEvent(BookEditorEvent.FieldChange(type, value))
                        },
                        onCountryChange = {
                            vm.handleEvent(BookEditorEvent.CountryChange(it))
                        },
                        onReleasingChange = {
                            vm.handleEvent(BookEditorEvent.ReleasingChange(it))
                        },
                        onTypeChange = { vm.handleEvent(BookEditorEvent.TypeChange(it)) },
                        onGenreChange = { vm.handleEvent(BookEditorEvent.GenreChange(it)) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog)?.let {
            if (it is ComponentDialog) {
                // Only a ComponentDialog exposes a back dispatcher, so back presses are
                // intercepted only in that case. Tying the callback to viewLifecycleOwner removes
                // it when the view is destroyed.
                it.onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    backPressedCallback
                )
            }
        }
        // Sent on every view creation, including after recreation.
        vm.handleEvent(BookEditorEvent.Initial(listener.bookId))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraImage?.let { outState.putString("camera_image", it.absolutePath) }
    }

    /**
     * The callback is created on first use in onViewCreated. It is always enabled, so every system
     * back press asks for confirmation instead of closing the dialog.
     */
    private val backPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }
    }

    /**
     * Shared by the toolbar navigation click and system back. Only the discard button dismisses
     * the editor; cancel just closes the alert.
     */
    internal fun handleBackPressed() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(resources.getString(R.string.discard_message))
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.discard)) { _, _ ->
                dismiss()
            }
            .show()
    }

    internal fun takePictureByCamera() {
        // A new target file is chosen on every capture. The FileProvider authority must match a
        // provider declared for the app, or getUriForFile throws.
        cameraImage = Utils.getExternalImageFile(requireContext(), "book_cover")
        getCameraContent.launch(
            FileProvider.getUriForFile(
                requireContext(),
                "com.tornevia.android.bookbox.fileprovider", cameraImage!!
            )
        )
    }

    internal fun chooseImageFromGallery() {
        getGalleryImageContent.launch("image/*")
    }

    /**
     * Copies the picked content into the cache directory under its display name, then passes the
     * copy to uploadImage.
     */
    private fun handleImageUriFromGallery(uri: Uri) {
        val contentResolver = requireContext().contentResolver
        // A null cursor or an empty result ends the method without any message to the user.
        val cursor = contentResolver.query(uri, null, null, null, null) ?: return
        if (cursor.count == 0) return
        // Throws if the provider does not return a display name column.
        val nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
        cursor.moveToFirst()
        val fileName = cursor.getString(nameIndex)
        cursor.close()
        val cacheDir = requireContext().cacheDir
        // File(fileName).name keeps only the last path segment. For a name such as "covers/a.jpg"
        // the copy becomes cacheDir/a.jpg.
        val file = File(cacheDir, File(fileName).name)
        // Rejects names that do not resolve directly inside the cache directory. For example, ".."
        // gives cacheDir/.., whose canonical parent is not cacheDir, so nothing is copied.
        if (file.canonicalFile.parentFile != cacheDir.canonicalFile) return
        val fileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)
            ?:return
        val inputStream = FileInputStream(fileDescriptor.fileDescriptor)
        FileOutputStream(file).use { outputStream ->
            inputStream.copyTo(outputStream)
        }
        uploadImage(file)
        fileDescriptor.close()
    }

    private fun uploadImage(file: File) {
        // lifecycleScope follows the fragment, not its view, so compression keeps running while
        // the fragment exists and is cancelled when it is destroyed.
        lifecycleScope.launch {
            try {
                // CompressImage is sent before the work starts and UploadImage after it ends. Any
                // exception from either step is shown in a snackbar, using a fixed text when the
                // message is null or empty.
                vm.handleEvent(BookEditorEvent.CompressImage)
                val compressedFile = Utils.compressedFile(requireContext(), file)
                vm.handleEvent(BookEditorEvent.UploadImage(compressedFile))
            } catch (err: Exception) {
                vm.handleEvent(
                    BookEditorEvent.ShowSnackbar(
                        UiSnackbarState(
                            err.message.orEmpty().ifEmpty { "图片压缩失败，可能图片太大了" }
                        )
                    )
                )
            }
        }
    }

    /**
     * Gives the author selector the view model's author limit.
     */
    override fun getAuthorSelectorDialogData() = vm.maxAuthorSize

    override fun onAuthorSelectorDialogSuccess(items: List<Author>) {
        vm.handleEvent(BookEditorEvent.NewAuthor(items))
    }

    /**
     * The current cover, so the template selector can start from it.
     */
    override val coverSelectorData: String get() = vm.bookCover

    /**
     * Uses the same CoverChange event as a cover change made directly on the screen.
     */
    override fun onCoverSelectorSuccess(cover: String) {
        vm.handleEvent(BookEditorEvent.CoverChange(cover))
    }

}
