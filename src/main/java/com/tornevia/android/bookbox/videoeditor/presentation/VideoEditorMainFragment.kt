/*
 * Hosts the main form of a video editor: name, description, category chips, a cover image, a
 * source link and three crew lists (director, cast, writer). It shares a VideoEditorViewModel with
 * its parent fragment. User actions go out as VideoEditorEvent objects through vm.handleEvent, and
 * vm.mainState comes back as a VideoEditorMainUiState that updateScreenViewState renders. A cover
 * image comes from the gallery or the camera, is size-checked, compressed to WebP and handed to
 * the view model. The link and crew dialogs, shown as child fragments, read their starting values
 * from and return results to this fragment through its Listener implementations.
 */
package com.tornevia.android.bookbox.videoeditor.presentation

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.common.utils.Utils
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.common.utils.sizeInMb
import com.tornevia.android.bookbox.databinding.FragmentVideoEditorMainBinding
import com.tornevia.android.bookbox.linkeditor.LinkEditorDialog
import com.tornevia.android.bookbox.videocreweditor.VideoCrewEditorDialog
import dagger.hilt.android.AndroidEntryPoint
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.io.copyTo

@AndroidEntryPoint
class VideoEditorMainFragment :
    Hilt_VideoEditorMainFragment(),
    LinkEditorDialog.Listener,
    VideoCrewEditorDialog.Listener {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentVideoEditorMainBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Scoped to the parent fragment, so anything else that requests this view model with the same
     * owner gets the same instance and state.
     */
    internal val vm by viewModels<VideoEditorViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Select Cover Images
     */
    private var cameraImage: File? = null

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. A null
     * Uri, such as when the picker is cancelled, is ignored.
     */
    private val getGalleryImageContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            it?.let {
                handleImageUriFromGallery(it)
            }
        }
    /**
     * TakePicture only reports success; the photo is written to cameraImage, the file whose Uri
     * takePicture passed in.
     */
    private val getCameraContent =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            if (it) {
                cameraImage?.let { it1 -> uploadImage(it1) }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentVideoEditorMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    /**
     * Reads the form as it stands now. The name is trimmed but the description is not. A movie
     * chip and no checked chip (View.NO_ID) both fall to the else branch and give the same default
     * category.
     */
    fun doSave() {
        vm.handleEvent(
            VideoEditorEvent.SaveMain(
                name = binding.textName.text.toString().trim(),
                desc = binding.textDesc.text.toString(),
                category = when(binding.chipGroupCategory.checkedChipId) {
                    R.id.chip_category_tv -> "电视剧"
                    R.id.chip_category_animation -> "动漫"
                    R.id.chip_category_variety -> "综艺"
                    R.id.chip_category_doc -> "纪录片"
                    R.id.chip_category_other -> "其他"
                    else -> "电影"
                }
            )
        )
    }

    /**
     * The add button and the existing source chip both open the link editor, so adding and editing
     * a source take the same path.
     */
    private fun setupUi() = with(binding) {
        addSource.setOnClickListener { showLinkEditor() }
        chipSource.setOnClickListener { showLinkEditor() }
        buttonAvatar.setOnClickListener { showImageSource() }
        addDirector.setOnClickListener { showWorkerEditor(VideoCrewType.DIRECTOR) }
        addCast.setOnClickListener { showWorkerEditor(VideoCrewType.CAST) }
        addWriter.setOnClickListener { showWorkerEditor(VideoCrewType.WRITER) }
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed, before the binding is cleared.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    vm.mainState.collect {
                        updateScreenViewState(it)
                    }
                }
            }
        }
    }

    internal fun updateScreenViewState(state: VideoEditorMainUiState) = with(binding) {
        // Only a non-null result from getContentIfNotHandled fills the text fields and chips. The
        // loading label, source and crew fields below are applied on every emission.
        state.data?.getContentIfNotHandled()?.let {
            textName.setText(it.name)
            textDesc.setText(it.desc)
            // At most one chip ends up checked. A category matching none of these strings leaves
            // all unchecked, and doSave would then send the default category.
            chipCategoryMovie.isChecked = it.category == "电影"
            chipCategoryTv.isChecked = it.category == "电视剧"
            chipCategoryAnimation.isChecked = it.category == "动漫"
            chipCategoryVariety.isChecked = it.category == "综艺"
            chipCategoryDoc.isChecked = it.category == "纪录片"
            chipCategoryOther.isChecked = it.category == "其他"
        }
        state.avatar?.getContentIfNotHandled()?.let {
            imageAvatar.setImage(it)
        }
        buttonAvatar.text = if (state.avatarLoading) {
            getString(R.string.is_uploading)
        } else {
            getString(R.string.select_book_avatar)
        }
        // The source chip and the add button are shown exclusively: a blank sourceName shows only
        // the add button.
        chipSource.text = state.sourceName
        chipSource.isVisible = state.sourceName.isNotBlank()
        addSource.isVisible = state.sourceName.isBlank()
        handleDirector(state.director, state.directorTips)
        handleCast(state.cast, state.castTips)
        handleWriter(state.writer, state.writerTips)
    }

    /**
     * Syncs the chips with the state set by diff, using chip text as identity and skipping the add
     * chip by id. Example: items {A, B} and chips {B, C} give toAdd {A} and toRemove {C}; B is
     * left in place.
     */
    private fun handleDirector(items: Set<String>, tips: String) = with(binding) {
        labelDirectorCount.text = tips
        val chips = chipGroupDirector.children.filter {
            it is Chip && it.id != R.id.add_director
        }.map {
            (it as Chip).text.toString()
        }.toSet()
        val toAdd = items.subtract(chips)
        val toRemove = chips.subtract(items)
        if (toRemove.isNotEmpty()) {
            chipGroupDirector.children.forEach {
                if (it is Chip) {
                    if (it.id != R.id.add_director) {
                        if (toRemove.contains(it.text.toString())) {
                            chipGroupDirector.removeView(it)
                        }
                    }
                }
            }
        }
        toAdd.forEach {
            addCrewChip(VideoCrewType.DIRECTOR, it)
        }
    }

    /**
     * Same diff as handleDirector, applied to the cast group and its add chip.
     */
    private fun handleCast(items: Set<String>, tips: String) = with(binding) {
        labelCastCount.text = tips
        val chips = chipGroupCast.children.filter {
            it is Chip && it.id != R.id.add_cast
        }.map {
            (it as Chip).text.toString()
        }.toSet()
        val toAdd = items.subtract(chips)
        val toRemove = chips.subtract(items)
        if (toRemove.isNotEmpty()) {
            chipGroupCast.children.forEach {
                if (it is Chip) {
                    if (it.id != R.id.add_cast) {
                        if (toRemove.contains(it.text.toString())) {
                            chipGroupCast.removeView(it)
                        }
                    }
                }
            }
        }
        toAdd.forEach {
            addCrewChip(VideoCrewType.CAST, it)
        }
    }

    /**
     * Same diff as handleDirector, applied to the writer group and its add chip.
     */
    private fun handleWriter(items: Set<String>, tips: String) = with(binding) {
        labelWriterCount.text = tips
        val chips = chipGroupWriter.children.filter {
            it is Chip && it.id != R.id.add_writer
        }.map {
            (it as Chip).text.toString()
        }.toSet()
        val toAdd = items.subtract(chips)
        val toRemove = chips.subtract(items)
        if (toRemove.isNotEmpty()) {
            chipGroupWriter.children.forEach {
                if (it is Chip) {
                    if (it.id != R.id.add_writer) {
                        if (toRemove.contains(it.text.toString())) {
                            chipGroupWriter.removeView(it)
                        }
                    }
                }
            }
        }
        toAdd.forEach {
            addCrewChip(VideoCrewType.WRITER, it)
        }
    }

    /**
     * The close icon only sends RemoveCrew. The chip disappears when a later state no longer
     * contains the name and the matching handle method removes it. generateViewId keeps the new id
     * from matching any add-chip id. Crew types other than the three listed add nothing.
     */
    private fun addCrewChip(type: VideoCrewType, name: String) = with(binding) {
        val chip = Chip(requireContext(), null, R.attr.chipStyleInput).apply {
            text = name
            id = View.generateViewId()
            setOnCloseIconClickListener {
                vm.handleEvent(VideoEditorEvent.RemoveCrew(type, name))
            }
        }
        when (type) {
            VideoCrewType.DIRECTOR -> chipGroupDirector.addView(chip)
            VideoCrewType.CAST -> chipGroupCast.addView(chip)
            VideoCrewType.WRITER -> chipGroupWriter.addView(chip)
            else -> {}
        }
    }

    private fun showWorkerEditor(type: VideoCrewType) {
        // Set before the dialog is shown, because the dialog reads it back through getVideoCrew.
        vm.currentEditCrewType = type
        val dialog = VideoCrewEditorDialog()
        dialog.show(childFragmentManager, "VideoCrewEditorDialog")
    }

    // Picture

    private fun showImageSource() {
        MaterialAlertDialogBuilder(requireActivity())
            .setItems(R.array.picture_app) { _, which ->
                if (which == 0) {
                    chooseImageGallery()
                } else {
                    takePicture()
                }
            }.show()
    }

    private fun takePicture() {
        // The target file is created first. FileProvider turns it into a content Uri that the
        // camera app can write to. getUriForFile throws if the authority or path is not configured
        // for the provider.
        cameraImage = Utils.getExternalImageFile(requireContext(), "video_cover")
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "1.7.3.fileprovider",
            cameraImage!!
        )
        getCameraContent.launch(uri)
    }

    private fun chooseImageGallery() {
        getGalleryImageContent.launch("image/*")
    }

    /**
     * Reads the display name from the provider, copies the content into the cache directory under
     * that name, then uploads the copy. It returns silently on a null cursor, an empty cursor or a
     * null file descriptor.
     */
    private fun handleImageUriFromGallery(uri: Uri) {
        val contentResolver = requireContext().contentResolver
        val cursor = contentResolver.query(
            uri,
            null,
            null,
            null,
            null
        )
        cursor ?: return
        if (cursor.count == 0) return
        val columnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
        cursor.moveToFirst()
        val displayName = cursor.getString(columnIndex)
        cursor.close()
        val parcelFileDescriptor =
            contentResolver.openFileDescriptor(
                uri,
                "r",
                null
            ) ?: return
        // Keep only the last path segment so the copy stays inside the cache dir
        val file =
            File(requireContext().cacheDir, File(displayName).name)
        val inputStream =
            FileInputStream(parcelFileDescriptor.fileDescriptor)
        // use closes the output stream even if the copy throws.
        FileOutputStream(file).use { outputStream ->
            inputStream.copyTo(outputStream)
        }
        // The copy has finished by now, so uploadImage sees the complete file before the
        // descriptor is closed.
        uploadImage(file)
        parcelFileDescriptor.close()
    }

    private fun uploadImage(imageFile: File) {
        // The limit applies to the file before compression. A 2.5 MB file is rejected with a
        // snackbar; exactly 2.0 MB passes.
        if (imageFile.sizeInMb > 2.0) {
            Snackbar.make(requireView(), "最大支持2MB的图片", Snackbar.LENGTH_SHORT).show()
            return
        }
        // Compressor.compress suspends, so it runs in a coroutine tied to the view lifecycle.
        // CompressImage is sent before compressing and UploadImage with the WebP result after.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.handleEvent(VideoEditorEvent.CompressImage)
            val compressedImageFile = Compressor.compress(requireContext(), imageFile) {
                default(format = Bitmap.CompressFormat.WEBP)
            }
            vm.handleEvent(VideoEditorEvent.UploadImage(compressedImageFile))
        }
    }

    // Link

    private fun showLinkEditor() {
        val dialog = LinkEditorDialog()
        dialog.show(childFragmentManager, "LinkEditorDialog")
    }

    /**
     * The link editor pulls the current source link from the view model to prefill itself.
     */
    override fun getLink(): Link? {
        return vm.sourceLink
    }

    override fun linkEditorFinished(oldLink: Link?, newName: String, newUrl: String) {
        // oldLink is not used; only the new name and URL are sent, and the view model applies
        // them.
        vm.handleEvent(VideoEditorEvent.AddSourceLink(newName, newUrl))
    }

    // Crew Editor

    override fun getVideoCrew(): VideoCrewType = vm.currentEditCrewType

    /**
     * Called by the crew dialog with the type it edited, which is not necessarily the current
     * currentEditCrewType.
     */
    override fun onVideoCrewEditorFinished(type: VideoCrewType, name: String) {
        vm.handleEvent(VideoEditorEvent.AddCrew(type, name))
    }
}
