/*
 * Hosts the video editor's Compose screen in a dialog, turning every screen callback into a
 * VideoEditorEvent for VideoEditorViewModel and passing the saved video id back to the parent
 * fragment. Cover images come either from the camera or from the gallery. Camera photos are
 * written to a file whose path survives recreation through saved state, and gallery images are
 * copied into the cache directory. Both routes end in uploadImage, which compresses the file and
 * hands it to the view model. Crew picking runs through a child CrewSelectorDialog that calls back
 * into this class. The parent fragment must implement Listener, because onCreateView casts it
 * before onViewCreated reads videoId.
 */
package com.tornevia.android.bookbox.videoedtior

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.FileProvider
import androidx.compose.runtime.getValue
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.common.utils.Utils
import com.tornevia.android.bookbox.crewselector.CrewSelectorDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class VideoEditorDialog : Hilt_VideoEditorDialog(), CrewSelectorDialog.Listener {

    /**
     * Assigned in onCreateView from the parent fragment. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener
    internal val vm by viewModels<VideoEditorViewModel>()
    /**
     * Target file for the camera capture. It is kept under the "camera_image" key because the
     * TakePicture result can reach a recreated instance, where this field would otherwise be null.
     */
    private var cameraImage: File? = null
    /**
     * Registered while the fragment is being constructed, which the Activity Result API requires
     * before the fragment reaches STARTED. A null uri means the user cancelled, and it is ignored.
     */
    private val getGalleryImageContent = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri -> if (uri != null) handleImageUriFromGallery(uri) }
    private val getCameraContent = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) {
        // TakePicture reports true only when an image was saved to the given uri. On false,
        // nothing is uploaded.
        if (it) {
            cameraImage?.let { image -> uploadImage(image) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws if the dialog is not shown from a fragment that implements Listener.
        listener = parentFragment as Listener
        // Restores the capture target so a photo taken before recreation can still be uploaded.
        savedInstanceState?.getString("camera_image")?.let { cameraImage = File(it) }
        return ComposeView(requireContext()).apply {
            setContent {
                // Disposes the composition when the hosting view's lifecycle is destroyed, not
                // when the fragment is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val keyboard = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand) {
                    // Each callback forwards one event to the view model. onSubmit also hides the
                    // keyboard, and its Submit event carries a callback that receives the saved
                    // id.
                    VideoEditorScreen(
                        uiState = uiState,
                        onDismiss = { dismiss() },
                        onSubmit = {
                            keyboard?.hide()
                            vm.handleEvent(
                                VideoEditorEvent.Submit { id ->
                                    listener.onVideoEditorFinished(id)
                                    // The dialog closes only after the view model has invoked the
                                    // Submit callback, so a failed save leaves the editor open.
                                    dismiss()
                                }
                            )
                        },
                        onRetry = { vm.handleEvent(VideoEditorEvent.Retry) },
                        onDismissSnackbar = {
                            vm.handleEvent(VideoEditorEvent.ShowSnackbar(null))
                        },
                        onChangeCover = {
                            vm.handleEvent(VideoEditorEvent.CoverChange(it))
                        },
                        onChooseImageByCamera = { takePictureByCamera() },
                        onChooseImageByGallery = { chooseImageFromGallery() },
                        onReleaseDateChange = { vm.handleEvent(VideoEditorEvent.ReleaseDateChange(it)) },
                        onTitleChange = { vm.handleEvent(VideoEditorEvent.TitleChange(it)) },
                        onDescChange = { vm.handleEvent(VideoEditorEvent.DescChange(it)) },
                        onEpisodeChange = { vm.handleEvent(VideoEditorEvent.EpisodeChange(it)) },
                        onDurationChange = { vm.handleEvent(VideoEditorEvent.DurationChange(it)) },
                        onCountryChange = { vm.handleEvent(VideoEditorEvent.CountryChange(it)) },
                        onTypeChange = { vm.handleEvent(VideoEditorEvent.TypeChange(it)) },
                        onGenreChange = { vm.handleEvent(VideoEditorEvent.GenreChange(it)) },
                        onNewSource = { name, url ->
                            vm.handleEvent(VideoEditorEvent.NewSourceLink(name, url))
                        },
                        onClickInsertCrew = {
                            val dialog = CrewSelectorDialog()
                            dialog.show(
                                childFragmentManager,
                                "CrewSelectorDialog"
                            )
                        },
                        onRemoveCrew = {
                            vm.handleEvent(VideoEditorEvent.RemoveCrew(it.id))
                        },
                        onUpdateCrew = { crewId, typeDesc, role ->
                            vm.handleEvent(VideoEditorEvent.UpdateCrewRole(crewId, typeDesc, role))
                        },
                        onReorderCrew = { fromPos, toPos ->
                            vm.handleEvent(VideoEditorEvent.ReorderCrew(fromPos, toPos))
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including after recreation. The video id comes from the
        // parent through Listener.
        vm.handleEvent(VideoEditorEvent.Initial(listener.videoId))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the path is stored. The file itself stays on disk across recreation.
        cameraImage?.let { outState.putString("camera_image", it.absolutePath) }
    }

    internal fun takePictureByCamera() {
        // Each capture gets a fresh file and replaces any earlier reference.
        cameraImage = Utils.getExternalImageFile(requireContext(), "video_cover")
        // FileProvider throws IllegalArgumentException if this authority has no declared provider
        // or the file lies outside its configured paths.
        val imageUri = FileProvider.getUriForFile(
            requireContext(),
            "com.tornevia.android.bookbox.fileprovider",
            cameraImage!!
        )
        getCameraContent.launch(imageUri)
    }

    internal fun chooseImageFromGallery() {
        // Pick an image from storage
        getGalleryImageContent.launch("image/*")
    }

    private fun handleImageUriFromGallery(uri: Uri) {
        val resolver = requireContext().contentResolver
        val returnCursor = resolver.query(uri, null, null, null, null)
        returnCursor?.let {
            if (it.count == 0) return
            // Throws IllegalArgumentException if the provider returns no DISPLAY_NAME column.
            val nameIndex = it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            it.moveToFirst()
            val name = it.getString(nameIndex)
            it.close()
            // Stops quietly if the provider cannot open the uri for reading.
            val fd = resolver.openFileDescriptor(uri, "r", null) ?: return
            // Keep only the last path segment so the copy stays inside the cache directory
            val file = File(requireContext().cacheDir, File(name).name)
            // The copy is made before upload and the descriptor is closed afterwards; the output
            // stream is closed once the copy ends. Upload work runs asynchronously, so the file must
            // already be fully written when uploadImage is called.
            FileOutputStream(file).use { FileInputStream(fd.fileDescriptor).copyTo(it) }
            uploadImage(file)
            fd.close()
        }
    }

    private fun uploadImage(uploadFile: File) {
        // Runs in the fragment's lifecycleScope, so the work is cancelled when the fragment is
        // destroyed. CompressImage is sent before compression starts, and UploadImage is sent only
        // with the compressed result.
        lifecycleScope.launch {
            try {
                vm.handleEvent(VideoEditorEvent.CompressImage)
                val compressImage = Utils.compressedFile(requireContext(), uploadFile)
                vm.handleEvent(VideoEditorEvent.UploadImage(compressImage))
            } catch (ex: Exception) {
                // The exception's message is shown, or a fixed fallback text. For example, an
                // exception with a null message gives "" from orEmpty, and ifEmpty then
                // substitutes the fallback.
                val msg =
                    ex.message.orEmpty().ifEmpty { "图片压缩失败，可能图片太大了" }
                vm.handleEvent(VideoEditorEvent.ShowSnackbar(UiSnackbarState(msg)))
            }
        }
    }

    /**
     * CrewSelectorDialog reads its selection limit from the view model through this callback.
     */
    override fun getCrewSelectorDialogData(): Int {
        return vm.maxCrewSize
    }

    override fun onCrewSelectorDialogSuccess(items: List<VideoCrew>) {
        // All selected crew members arrive together as one NewCrew event.
        vm.handleEvent(VideoEditorEvent.NewCrew(items))
    }

    /**
     * The parent fragment supplies the video id for the Initial event and receives the id once the
     * video is submitted.
     */
    interface Listener {
        fun onVideoEditorFinished(videoId: Long)
        val videoId: Long
    }
}
