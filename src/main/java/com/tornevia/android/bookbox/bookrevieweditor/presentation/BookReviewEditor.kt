/*
 * Runs a full-screen dialog for writing or editing a book review in a rich-text editor, driven by
 * a view model that receives events. The parent fragment supplies the book and review ids through
 * Listener, and onViewCreated sends DoInitial. Two LiveData observers then render load state, fill
 * the editor once from the loaded review, and show or hide a loading dialog around saving and
 * image upload. Images come from the gallery, copied into the cache, or from the camera, written
 * to a FileProvider file; either file goes to the view model as UploadImage, and the url that
 * comes back is inserted into the editor. On a successful save the dialog reports the review id to
 * the parent and closes.
 */
package com.tornevia.android.bookbox.bookrevieweditor.presentation

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookeditor.presentation.LinkEditorDialog
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.presentation.model.UiEditorLink
import com.tornevia.android.bookbox.common.ui.richeditor.RichEditor
import com.tornevia.android.bookbox.common.utils.Utils
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogBookReviewEditorBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Full-screen review editor that is also the LinkEditorDialog listener, so the link dialog it
 * opens as a child reports back here.
 */
@AndroidEntryPoint(FullScreenDialog::class)
class BookReviewEditor : Hilt_BookReviewEditor(), LinkEditorDialog.Listener {

    /**
     * Fragment-scoped view model; it receives every user action as a BookReviewEditorEvent.
     */
    private val vm by viewModels<BookReviewEditorViewModel>()
    private var _binding: DialogBookReviewEditorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws on
     * the !! operator.
     */
    private val binding get() = _binding!!
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set once the loaded review has been copied into the views; until then onSave does nothing
     * and later review emissions are not applied again.
     */
    private var isReady = false
    /**
     * The camera result callback only receives a success flag, so the target file is remembered
     * here before launching.
     */
    private var pendingPhotoFile: File? = null
    /**
     * Assigned in onCreateView from the parent fragment, so it is unset until then.
     */
    private lateinit var listener: Listener

    /**
     * Contract the hosting parent fragment must implement.
     */
    interface Listener {
        val bookId: Long
        /**
         * Defaults to 0, which onStart treats as creating a new review; any value above 0 is
         * titled as an edit.
         */
        val bookReviewId: Long
            get() = 0L

        /**
         * Called with vm.reviewId after a successful save, just before the dialog dismisses
         * itself.
         */
        fun bookReviewEditorFinished(reviewId: Long)
    }

    /**
     * A null uri, as on a cancelled pick, is ignored.
     */
    private val getGalleryImageContent = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let { handleImageUriFromGallery(it) }
    }

    private val getCameraContent = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            // The photo is uploaded only when the camera reports success; the file path was set in
            // takePicture before launch.
            pendingPhotoFile?.let { uploadImage(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogBookReviewEditorBinding.inflate(inflater, container, false)
        // Throws if there is no parent fragment or it does not implement Listener, so this dialog
        // must be shown from such a fragment.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupListener()
        observeViewStateUpdates()
        // Sent after the observers are registered so the first state emitted for this load is
        // rendered.
        vm.handleEvent(BookReviewEditorEvent.DoInitial(listener.bookId, listener.bookReviewId))
    }

    override fun onStart() {
        super.onStart()
        binding.appBar.title = if (listener.bookReviewId > 0) {
            getString(R.string.edit_book_review)
        } else {
            getString(R.string.create_book_review)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        initEditor()
    }

    private fun setupListener() {
        // Back navigation asks for confirmation; only the discard button closes the dialog, and
        // nothing is saved.
        binding.appBar.setNavigationOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(resources.getString(R.string.discard_message))
                .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
                .setPositiveButton(resources.getString(R.string.discard)) { _, _ -> dismiss() }
                .show()
        }
        // Only menu_save is consumed; other items return false to fall through.
        binding.appBar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_save) {
                onSave()
                return@setOnMenuItemClickListener true
            }
            false
        }
        // Retry is reachable from the loading view, which handleDetail shows with showFailure when
        // the load failed.
        binding.loading.setRetry {
            vm.handleEvent(BookReviewEditorEvent.Retry)
        }
    }

    private fun initEditor() {
        // The night-mode bits pick white text; a null context or any other mode falls to black.
        when (context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> {
                binding.editor.setEditorFontColor(
                    ContextCompat.getColor(requireContext(), android.R.color.white)
                )
            }
            else -> {
                binding.editor.setEditorFontColor(
                    ContextCompat.getColor(requireContext(), android.R.color.black)
                )
            }
        }
        binding.editor.setEditorFontSize(18)
        binding.editor.setPlaceholder(getString(R.string.editor_content_placeholder))
        binding.editor.setPadding(16, 10, 16, 10)
        // Keeps the toolbar buttons' selected state matching the formatting types the editor
        // reports; the text argument is not used.
        binding.editor.setOnDecorationChangeListener { text, types ->
            binding.actionBold.isSelected = types.contains(RichEditor.Type.BOLD)
            binding.actionItalic.isSelected = types.contains(RichEditor.Type.ITALIC)
            binding.actionUnderline.isSelected = types.contains(RichEditor.Type.UNDERLINE)
            binding.actionHeading1.isSelected = types.contains(RichEditor.Type.H1)
            binding.actionHeading2.isSelected = types.contains(RichEditor.Type.H2)
            binding.actionHeading3.isSelected = types.contains(RichEditor.Type.H3)
            binding.actionInsertBullets.isSelected = types.contains(RichEditor.Type.UNORDEREDLIST)
            binding.actionInsertNumbers.isSelected = types.contains(RichEditor.Type.ORDEREDLIST)
        }
        binding.actionBold.setOnClickListener {
            // Each format button flips its own highlight at once and then applies the format; the
            // decoration listener can later reset the highlight from the editor's reported types.
            binding.actionBold.isSelected = !binding.actionBold.isSelected
            binding.editor.setBold()
        }
        binding.actionItalic.setOnClickListener {
            binding.actionItalic.isSelected = !binding.actionItalic.isSelected
            binding.editor.setItalic()
        }
        binding.actionUnderline.setOnClickListener {
            binding.actionUnderline.isSelected = !binding.actionUnderline.isSelected
            binding.editor.setUnderline()
        }
        binding.actionHeading1.setOnClickListener {
            binding.actionHeading1.isSelected = !binding.actionHeading1.isSelected
            binding.editor.setHeading(1)
        }
        binding.actionHeading2.setOnClickListener {
            binding.actionHeading2.isSelected = !binding.actionHeading2.isSelected
            binding.editor.setHeading(2)
        }
        binding.actionHeading3.setOnClickListener {
            binding.actionHeading3.isSelected = !binding.actionHeading3.isSelected
            binding.editor.setHeading(3)
        }
        binding.actionInsertBullets.setOnClickListener {
            binding.actionInsertBullets.isSelected = !binding.actionInsertBullets.isSelected
            binding.editor.setBullets()
        }
        binding.actionInsertNumbers.setOnClickListener {
            binding.actionInsertNumbers.isSelected = !binding.actionInsertNumbers.isSelected
            binding.editor.setNumbers()
        }
        binding.actionInsertLink.setOnClickListener {
            // The editor is focused before the link or image flow, whose results are inserted
            // later through insertLink or insertImage.
            binding.editor.focusEditor()
            showLinkDialog()
        }
        binding.actionInsertImage.setOnClickListener {
            binding.editor.focusEditor()
            showImageChooser()
        }
    }

    private fun onSave() {
        // Saving is blocked until handleReview has filled the editor from a loaded review.
        if (!isReady) return
        hideKeyboard()
        // The title is trimmed and may end up empty; only the content is checked for blankness.
        val title = binding.editTitle.text.toString().trim()
        val content = binding.editor.html
        if (content.isBlank()) {
            Snackbar.make(
                requireView(),
                getString(R.string.book_review_editor_content_error), Snackbar.LENGTH_SHORT
            ).show()
            return
        }
        vm.handleEvent(BookReviewEditorEvent.Save(title, content))
    }

    private fun observeViewStateUpdates() {
        vm.state.observe(viewLifecycleOwner) { updateScreenState(it) }
        vm.imageState.observe(viewLifecycleOwner) { updateImageState(it) }
    }

    private fun updateScreenState(state: BookReviewEditorViewState) {
        // A save in progress shows the blocking loading dialog; any other state dismisses it
        // first.
        if (state.saveLoading) {
            showLoading()
        } else {
            dismissLoading()
            // On success the parent is told the id held by the view model, then the dialog closes
            // without rendering the rest of the state.
            if (state.saveSuccess) {
                listener.bookReviewEditorFinished(vm.reviewId)
                dismiss()
            } else {
                handleDetail(state.detail)
                handleReview(state.review)
                handleFailures(state.failure)
            }
        }
    }

    private fun handleDetail(detail: UiDetailState) {
        // The not-found view and the loading view are set independently; the loading view stays
        // visible for both loading and failure.
        binding.notFound.root.visibility = if (detail.notFound) View.VISIBLE else View.GONE
        binding.loading.visibility =
            if (detail.loading || detail.failure) View.VISIBLE else View.GONE
        if (detail.loading) {
            binding.loading.showLoading()
        } else if (detail.failure) {
            binding.loading.showFailure()
        }
    }

    private fun handleReview(review: UiEditorBookReview?) {
        // Only the first non-null review fills the editor, so later state emissions, such as after
        // a failed save, do not overwrite the user's edits.
        if (review != null && !isReady) {
            binding.editor.html = review.content
            binding.editTitle.setText(review.title)
            isReady = true
        }
    }

    private fun updateImageState(state: BookReviewEditorImageState) {
        if (state.loading) {
            showLoading()
        } else {
            dismissLoading()
            handleFailures(state.failure)
            // The url is read through getContentIfNotHandled, and a null result inserts nothing;
            // the image is added with the alt text "image".
            state.image?.getContentIfNotHandled()?.let { url ->
                binding.editor.insertImage(url, "image")
            }
        }
    }

    private fun takePicture() {
        var photoFile: File? = null
        try {
            // If creating the file throws IOException, photoFile stays null, a snackbar is shown
            // and the camera is not launched.
            photoFile = Utils.createImageFile(requireContext(), "book_review_image")
        } catch (ex: IOException) {
            Snackbar.make(
                requireView(),
                getString(R.string.no_camera_activity), Snackbar.LENGTH_SHORT
            )
                .show()
        }

        if (photoFile != null) {
            // The camera app writes through this content Uri; the authority string has to match a
            // FileProvider declared for the app, or getUriForFile throws.
            val photoURI = FileProvider.getUriForFile(
                requireContext(),
                "com.tornevia.android.bookbox.fileprovider",
                photoFile
            )
            // Stored before launch because getCameraContent needs it to find the written file.
            pendingPhotoFile = photoFile
            getCameraContent.launch(photoURI)
        }
    }

    private fun chooseImageGallery() {
        getGalleryImageContent.launch("image/*")
    }

    private fun handleImageUriFromGallery(uri: Uri) {
        val contentResolver = requireContext().contentResolver
        val returnCursor = contentResolver.query(uri, null, null, null, null)
        // The count is null when the query returned no cursor; both null and 0 only log and return
        // without uploading.
        val count: Int? = returnCursor?.count
        if (count == null) {
            Log.d("REQUEST_IMAGE_PICK", "count is null")
        } else if (count == 0) {
            Log.d("REQUEST_IMAGE_PICK", "count is 0")
        } else {
            // Throws if the provider has no DISPLAY_NAME column; the name read from the first row
            // decides the cache file name.
            val nameIndex = returnCursor!!.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            val name = returnCursor.getString(nameIndex)
            returnCursor.close()
            // A provider that gives no descriptor ends the import silently.
            val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return
            // Keep only the last path segment so the copy stays inside the cache directory
            val file = File(requireContext().cacheDir, File(name).name)
            // The nested use blocks close the output stream, the input stream and the descriptor
            // even when the copy throws; an existing cache file of the same name is overwritten.
            parcelFileDescriptor.use { pfd ->
                FileInputStream(pfd.fileDescriptor).use { inputStream ->
                    FileOutputStream(file).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            }
            uploadImage(file)
        }
    }

    private fun uploadImage(file: File) {
        vm.handleEvent(BookReviewEditorEvent.UploadImage(file))
    }

    private fun showLinkDialog() {
        LinkEditorDialog().show(childFragmentManager, "LinkEditorDialog")
    }

    /**
     * Returning null means the link dialog starts with no existing link to edit.
     */
    override fun getLink(): UiEditorLink? {
        return null
    }

    override fun linkEditorFinished(oldLink: UiEditorLink?, newName: String, newUrl: String) {
        // oldLink is ignored; every result is inserted as a new link with the given name and url.
        binding.editor.insertLink(newUrl, newName)
    }

    private fun showImageChooser() {
        MaterialAlertDialogBuilder(requireActivity())
            .setItems(R.array.picture_app) { _, which ->
                if (which == 0) {
                    chooseImageGallery()
                } else {
                    takePicture()
                }
            }
            .show()
    }

    private fun showLoading() {
        // A new dialog is created for each call and replaces the stored reference.
        loadingDialog = LoadingDialog()
        loadingDialog?.show(childFragmentManager, "LoadingDialog")
    }

    private fun dismissLoading() {
        // Safe to call when nothing is showing, since the reference may be null.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // A null or already handled failure yields null and shows nothing; a throwable with no
        // message falls back to the generic error text.
        val message = failure?.getContentIfNotHandled()?.let {
            it.message.orEmpty().ifEmpty {
                getString(R.string.an_error_occurred)
            }
        }
        if (!message.isNullOrEmpty()) {
            Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
        }
    }
}
