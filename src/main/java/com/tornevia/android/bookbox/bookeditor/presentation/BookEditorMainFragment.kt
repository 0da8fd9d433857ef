/*
 * Shows and edits a book's main fields in an editor screen whose view model is owned by the parent
 * fragment, and turns user actions into BookEditorEvent calls on that model. Book data arrives
 * through the mainState flow: text fields and category chips are filled from one-shot content,
 * while the avatar label and source-link widgets are refreshed on every emission. Cover images
 * come from either the camera or the gallery, and both paths end in uploadImage, which rejects
 * large files, compresses to WEBP and sends UploadImage. doSave gathers the form into a SaveMain
 * event, and the link editor dialog reads and returns the source link through the Listener
 * interface.
 */
package com.tornevia.android.bookbox.bookeditor.presentation

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.utils.Utils
import com.tornevia.android.bookbox.common.utils.getSizeInMb
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.FragmentBookEditorMainBinding
import com.tornevia.android.bookbox.linkeditor.LinkEditorDialog
import dagger.hilt.android.AndroidEntryPoint
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookEditorMainFragment : Hilt_BookEditorMainFragment(), LinkEditorDialog.Listener {
    /**
     * Set to null in onDestroyView so the view hierarchy is not held after destruction; binding
     * throws if it is used outside the view's lifetime.
     */
    private var _binding: FragmentBookEditorMainBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * The parent fragment owns the view model, so state is shared with the parent, and this
     * fragment must be hosted inside another fragment.
     */
    internal val vm by viewModels<BookEditorViewModel>({requireParentFragment()})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBookEditorMainBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Title, author and publisher are trimmed, but the description is kept as typed. Each checked
     * chip adds its fixed label in checkedChipIds order, so two checked chips give a two-item
     * list, and unknown ids are skipped.
     */
    fun doSave() {
        binding.run {
            val title = nameText.text.toString().trim()
            val author = authorText.text.toString().trim()
            val publisher = publisherText.text.toString().trim()
            val desc = descText.text.toString()
            val category = mutableListOf<String>()
            chipGroupCategory.checkedChipIds.forEach {
                when (it) {
                    R.id.chip_category_publisher -> category.add("出版")
                    R.id.chip_category_manga -> category.add("漫画")
                    R.id.chip_category_web -> category.add("网文")
                    R.id.chip_category_other -> category.add("其他")
                    else -> {}
                }
            }
            vm.handleEvent(BookEditorEvent.SaveMain(title, author, publisher, desc, category))
        }
    }

    private fun setupUi() {
        binding.run {
            addSource.setOnClickListener { showLinkEditor() }
            sourceChip.setOnClickListener { showLinkEditor() }
            buttonAvatar.setOnClickListener { showImageSource() }
        }
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection keeps running while the fragment is stopped and is
            // cancelled only when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { vm.mainState.collect { updateScreenViewState(it) } }
            }
        }
    }

    internal fun updateScreenViewState(viewState: BookEditorMainUiState) {
        // Fields are filled only when contentIfNotHandled returns non-null. Chips are only ever
        // checked here, never unchecked, so chips that are already checked stay checked.
        viewState.data?.contentIfNotHandled?.let {
            binding.run {
                nameText.setText(it.title)
                authorText.setText(it.author)
                publisherText.setText(it.publisher)
                descText.setText(it.desc)
                it.category.forEach { value ->
                    when (value) {
                        "出版" -> chipCategoryPublisher.isChecked = true
                        "漫画" -> chipCategoryManga.isChecked = true
                        "网文" -> chipCategoryWeb.isChecked = true
                        "其他" -> chipCategoryOther.isChecked = true
                    }
                }
            }
        }
        viewState.avatar?.contentIfNotHandled?.let {
            binding.imageAvatar.setImage(it)
        }
        // The button label shows whether an upload is in progress.
        binding.buttonAvatar.text =
            if (viewState.avatarLoading) getString(R.string.is_uploading)
            else getString(R.string.select_book_avatar)
        binding.sourceChip.text = viewState.sourceName
        // Exactly one of sourceChip and addSource is visible: a blank source name shows the add
        // button instead of the chip.
        binding.sourceChip.isVisible = viewState.sourceName.isNotBlank()
        binding.addSource.isVisible = viewState.sourceName.isBlank()
    }

    private fun showImageSource() {
        // Item index 0 opens the gallery, and any other index opens the camera.
        MaterialAlertDialogBuilder(requireActivity()).setItems(R.array.picture_app) { _, which ->
            if (which == 0) chooseImageGallery()
            else takePicture()
        }.show()
    }

    /**
     * The TakePicture result is only a boolean, so the target file is kept here for the callback
     * to upload.
     */
    private var cameraImage: File? = null

    private fun takePicture() {
        cameraImage = Utils.getExternalImageFile(
            requireContext(),
            "book_cover"
        )
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "1.6.6.fileprovider",
            cameraImage!!
        )
        getCameraContent.launch(uri)
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    private val getCameraContent =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { uploadSuccess ->
            if (uploadSuccess) {
                cameraImage?.let { file ->
                    uploadImage(file)
                }
            }
        }
    
    private fun chooseImageGallery() {
        getGalleryImageContent.launch("image/*")
    }

    private val getGalleryImageContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                handleImageUriFromGallery(uri)
            }
        }

    // Copies the picked image into the cache dir, then uploads the copy.
    private fun handleImageUriFromGallery(uri: Uri) {
        val contentResolver = requireContext().contentResolver
        // A null cursor or a query with no rows ends the method without any message to the user.
        val cursor = contentResolver.query(uri, null, null, null, null) ?: return
        val size = cursor.count
        if (size == 0) {
            return
        }
        val nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
        cursor.moveToFirst()
        val fileName = cursor.getString(nameIndex)
        cursor.close()
        val cacheDir = requireContext().cacheDir
        // File(fileName).name strips directory parts from the display name.
        val file = File(cacheDir, File(fileName).name)
        // Keeps the copy directly inside cacheDir. For example, a display name of ".." resolves to
        // cacheDir's parent, whose parentFile is not cacheDir, so the method returns.
        if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
            return
        }
        val fileDescriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return
        val inputStream = FileInputStream(fileDescriptor.fileDescriptor)
        // Overwrites any cached file that already has the same name.
        FileOutputStream(file).use { outputStream ->
            inputStream.copyTo(outputStream)
        }
        uploadImage(file)
        fileDescriptor.close()
    }

    private fun uploadImage(file: File) {
        // Size is checked on the uncompressed file, and exactly 2.0 MB is accepted.
        if (file.getSizeInMb() > 2.0) {
            Snackbar.make(requireView(), "最大支持2MB的图片", Snackbar.LENGTH_SHORT).show()
        } else {
            // Runs in the view's lifecycle scope, so leaving the view cancels compression.
            // CompressImage is sent before compression starts, and UploadImage is sent afterwards
            // with the compressed file, not the original.
            viewLifecycleOwner.lifecycleScope.launch {
                vm.handleEvent(BookEditorEvent.CompressImage)
                var compressedImageFile = Compressor.compress(requireContext(), file) {
                    default(format = Bitmap.CompressFormat.WEBP)
                }
                vm.handleEvent(BookEditorEvent.UploadImage(compressedImageFile))
            }
        }
    }

    private fun showLinkEditor() {
        LinkEditorDialog().show(childFragmentManager, "LinkEditorDialog")
    }

    /**
     * Lets the dialog read the current source link from the view model.
     */
    override val link: Link
        get() {
            return vm.sourceLink
        }

    /**
     * oldLink is not used; only the new name and URL are sent.
     */
    override fun linkEditorFinished(oldLink: Link?, newName: String, newUrl: String) {
        vm.handleEvent(BookEditorEvent.AddSourceLink(newName, newUrl))
    }

}
