/*
 * Hosts a Compose editor for a video's public details inside a dialog fragment and turns each
 * screen callback into an event for the view model. A cover image comes from the camera or the
 * gallery, then is compressed and uploaded through the view model. The parent fragment must
 * implement Listener: it supplies the video id that loads the editor and hears when a submit
 * finishes. The fragment also serves as listener for the TMDB binding and crew selector child
 * dialogs, handing them view-model data and turning their results into events.
 */
package com.tornevia.android.bookbox.videopubliceditor

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.tornevia.android.bookbox.bindtmdbdialog.BindTmdbVideoDialog
import com.tornevia.android.bookbox.common.VideoType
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
class VideoPublicEditorDialog: Hilt_VideoPublicEditorDialog(),
    BindTmdbVideoDialog.Listener,
    CrewSelectorDialog.Listener {

    lateinit var listener: Listener
    val vm: VideoPublicEditorViewModel by viewModels()
    /**
     * Target file for the camera shot; it is saved in onSaveInstanceState and restored in
     * onCreateView so the TakePicture result can still find it after the fragment is recreated.
     */
    private var cameraImage: File? = null

    /**
     * GetContent yields null when the user backs out, and that case is ignored.
     */
    private val getGalleryImageContent = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            handleImageUriFromGallery(it)
        }
    }
    /**
     * TakePicture reports true only when the photo was written; nothing is uploaded otherwise or
     * when no target file is known.
     */
    private val getCameraContent = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) cameraImage?.let { file ->
            uploadImage(file)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws if there is no parent fragment or it does not implement Listener; it
        // must run before onViewCreated reads listener.videoId.
        listener = parentFragment as Listener
        savedInstanceState?.getString("camera_image")?.let { cameraImage = File(it) }
        val view = ComposeView(requireContext())
        view.apply {
            setContent {
                // Disposes the composition when the view tree's lifecycle is destroyed, not when
                // the view is detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                val theme by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val uiActionState by vm.actionState.collectAsStateWithLifecycle()
                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(theme) {
                    VideoPublicEditorScreen(
                        uiState,
                        uiActionState,
                        this@VideoPublicEditorDialog::dismiss,
                        {
                            // The keyboard is hidden before submitting. The lambda passed with
                            // Submit notifies the parent with its video id and closes the dialog,
                            // but the view model decides when it runs.
                            keyboardController?.hide()
                            vm.handleEvent(VideoPublicEditorEvent.Submit {
                                listener.onVideoEditorFinished(listener.videoId)
                                dismiss()
                            })
                        },
                        { vm.handleEvent(VideoPublicEditorEvent.Retry)},
                        { vm.handleEvent(VideoPublicEditorEvent.DismissSnackbar) },
                        {
                            vm.handleEvent(VideoPublicEditorEvent.CoverChange(it))
                        },
                        this@VideoPublicEditorDialog::takePictureByCamera,
                        this@VideoPublicEditorDialog::chooseImageFromGallery,
                        { vm.handleEvent(VideoPublicEditorEvent.ReleaseDateChange(it)) },
                        { vm.handleEvent(VideoPublicEditorEvent.TitleChange(it)) },
                        { vm.handleEvent(VideoPublicEditorEvent.DescChange(it)) },
                        { vm.handleEvent(VideoPublicEditorEvent.EpisodeChange(it)) },
                        { vm.handleEvent(VideoPublicEditorEvent.CountryChange(it)) },
                        { vm.handleEvent(VideoPublicEditorEvent.TypeChange(it)) },
                        { vm.handleEvent(VideoPublicEditorEvent.GenreChange(it)) },
                        { vm.handleEvent(VideoPublicEditorEvent.TmdbChange(it)) },
                        { BindTmdbVideoDialog().show(childFragmentManager, "BindTmdbVideoDialog") },
                        { CrewSelectorDialog().show(childFragmentManager, "CrewSelectorDialog")},
                        { crew -> vm.handleEvent(VideoPublicEditorEvent.RemoveCrew(crew.id)) },
                        { id, type, value ->
                            vm.handleEvent(VideoPublicEditorEvent.UpdateCrewRole(id, type, value))
                        },
                        { from, to ->
                            vm.handleEvent(VideoPublicEditorEvent.ReorderCrew(from, to))
                        },
                    )
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the editor for the parent's video; this depends on listener having been set in
        // onCreateView.
        vm.handleEvent(VideoPublicEditorEvent.Initial(listener.videoId))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a path is stored, and only when a camera capture was started.
        cameraImage?.let { outState.putString("camera_image", it.absolutePath) }
    }

    fun takePictureByCamera() {
        // Each capture gets a fresh file from Utils, replacing any earlier reference.
        cameraImage = Utils.getExternalImageFile(requireContext(), "video_cover")
        getCameraContent.launch(
            FileProvider.getUriForFile(
                requireContext(),
                "com.tornevia.android.bookbox.fileprovider",
                cameraImage!!
            )
        )
    }

    fun chooseImageFromGallery() { getGalleryImageContent.launch("image/*") }

    private fun handleImageUriFromGallery(uri: Uri) {
        val contentResolver = requireContext().contentResolver
        val cursor = contentResolver.query(uri, null, null, null, null)
        // A null cursor or one with no rows ends the method silently, so no upload happens.
        if (cursor != null && cursor.count != 0) {
            // Throws if the provider does not expose a display name column.
            val nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            val name = cursor.getString(nameIndex)
            // The cursor is closed before the copy, since only the name is needed from it.
            cursor.close()
            // A null descriptor from the resolver also skips the upload.
            contentResolver.openFileDescriptor(uri, "r", null)?.let {
                // Keep only the last path segment so the copy stays inside the cache directory
                val dst = File(requireContext().cacheDir, File(name).name)
                // The copy is made synchronously on the calling thread; the output stream is closed
                // once the copy ends.
                FileOutputStream(dst).use { out -> FileInputStream(it.fileDescriptor).copyTo(out) }
                // The copy has finished by this point, so closing the descriptor after starting
                // the upload does not affect the cached file.
                uploadImage(dst)
                it.close()
            }
        }
    }

    private fun uploadImage(file: File) {
        // Runs in the fragment's lifecycleScope, so the work is cancelled when that lifecycle is
        // destroyed.
        lifecycleScope.launch {
            try {
                // CompressImage is sent before compressing, and UploadImage then carries the
                // compressed file rather than the original.
                vm.handleEvent(VideoPublicEditorEvent.CompressImage)
                val compressedImage = Utils.compressedFile(requireContext(), file)
                vm.handleEvent(VideoPublicEditorEvent.UploadImage(compressedImage))
            } catch (e: Exception) {
                // Any failure in compression or upload dispatch becomes a snackbar. It uses the
                // exception message, or a fixed compression-failure text when the message is null
                // or empty.
                vm.handleEvent(VideoPublicEditorEvent.ShowSnackbar(UiSnackbarState(e.message.orEmpty().ifEmpty { "图片压缩失败，可能图片太大了" })))
            }
        }
    }

    /**
     * Contract for the parent fragment: videoId is read to load the editor, and
     * onVideoEditorFinished receives that same id after a submit.
     */
    interface Listener {
        val videoId: Long
        fun onVideoEditorFinished(videoId: Long)
    }

    /**
     * Passes the view model's prepared triple straight to the TMDB binding dialog.
     */
    override fun getBindTmdbVideoData(): Triple<VideoType, String, Long> =
        vm.bindTmdbVideoData

    override fun onBindTmdbVideoDialogSuccess(id: Long) {
        // The bound id is turned into a string so it goes through the same TmdbChange path as
        // typed input.
        vm.handleEvent(VideoPublicEditorEvent.TmdbChange(id.toString()))
    }

    /**
     * Gives the crew selector the view model's crew size limit.
     */
    override fun getCrewSelectorDialogData(): Int =
        vm.maxCrewSize

    override fun onCrewSelectorDialogSuccess(items: List<VideoCrew>) {
        // Chosen crew members are handed to the view model as one NewCrew event.
        vm.handleEvent(VideoPublicEditorEvent.NewCrew(items))
    }
}
