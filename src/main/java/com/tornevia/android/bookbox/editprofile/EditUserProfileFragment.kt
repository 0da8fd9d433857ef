/*
 * Hosts the profile editor screen and supplies it with an avatar image taken by the camera or
 * picked from the gallery. Both paths end in uploadImage, which compresses the file in
 * lifecycleScope and then hands it to the view model as an UploadImage event. The camera path
 * writes to a file chosen before launch, and that file's path is saved in instance state so the
 * result callback can find it after recreation. The gallery path first copies the picked content
 * into cacheDir. All other screen actions reach the view model as EditUserProfileEvent values.
 */
package com.tornevia.android.bookbox.editprofile

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.common.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class EditUserProfileFragment : Hilt_EditUserProfileFragment() {

    private val vm: EditUserProfileViewModel by viewModels()
    /**
     * Set just before the camera launches and read when its result arrives; restored from instance
     * state if the fragment is recreated in between.
     */
    private var cameraImage: File? = null
    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * as the Activity Result API requires; a null uri means the picker was cancelled.
     */
    private val getGalleryImageContent = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        if (uri != null) {
            handleImageUriFromGallery(uri)
        }
    }
    /**
     * On false, for example when the camera is cancelled, nothing is uploaded.
     */
    private val getCameraContent = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccess ->
        if (isSuccess) {
            cameraImage?.let { uploadImage(it) }
        }
    }

    /**
     * Hosts the profile editor: the name and avatar are loaded from the stored user, and the
     * submit sends them to the server.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Restores the camera target under the same key written in onSaveInstanceState, so a
        // result delivered to a recreated fragment still has its file.
        savedInstanceState?.getString("camera_image")?.let { cameraImage = File(it) }
        // Dispose the Composition when viewLifecycleOwner is destroyed
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            BbTheme {
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                // Keyed on Unit, so it runs once each time this composition starts, including on
                // every new view.
                LaunchedEffect(Unit) { vm.handleEvent(EditUserProfileEvent.Initial) }
                EditUserProfileScreen(
                    uiState = uiState,
                    onClickNavigationIcon = { findNavController().navigateUp() },
                    onSubmit = { vm.handleEvent(EditUserProfileEvent.Submit) },
                    onDismissSnackbar = { vm.handleEvent(EditUserProfileEvent.DismissSnackbar) },
                    onChangeCover = { vm.handleEvent(EditUserProfileEvent.CoverChange(it)) },
                    onChooseImageByCamera = ::takePictureByCamera,
                    onChooseImageByGallery = { getGalleryImageContent.launch("image/*") },
                    onNameChange = { vm.handleEvent(EditUserProfileEvent.NameChange(it)) },
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must stay "camera_image" to match the restore in onCreateView.
        cameraImage?.let { outState.putString("camera_image", it.absolutePath) }
    }

    private fun takePictureByCamera() {
        // TakePicture only reports success, so the file is kept for the result callback.
        cameraImage = Utils.getExternalImageFile(requireContext(), "user_avatar")
        // The authority must match a FileProvider declared in the manifest; otherwise
        // getUriForFile throws IllegalArgumentException.
        getCameraContent.launch(
            FileProvider.getUriForFile(
                requireContext(),
                "com.tornevia.android.bookbox.fileprovider", cameraImage!!
            )
        )
    }

    private fun handleImageUriFromGallery(uri: Uri) {
        val contentResolver = requireContext().contentResolver
        // A null cursor drops the pick silently.
        val cursor = contentResolver.query(uri, null, null, null, null) ?: return
        if (cursor.count == 0) return
        // Throws IllegalArgumentException if the provider has no display name column.
        val nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
        cursor.moveToFirst()
        val fileName = cursor.getString(nameIndex)
        cursor.close()
        val cacheDir = requireContext().cacheDir
        // File(fileName).name keeps only the last path segment, so "a/b/c.jpg" becomes "c.jpg"; an
        // existing cache file of that name is overwritten.
        val file = File(cacheDir, File(fileName).name)
        // Only a file directly in cacheDir is written (rejects names like "..").
        if (file.canonicalFile.parentFile != cacheDir.canonicalFile) return
        // Opened read-only; a null descriptor drops the pick with nothing written.
        val fileDescriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return
        FileInputStream(fileDescriptor.fileDescriptor).use { input ->
            FileOutputStream(file).use { input.copyTo(it) }
        }
        fileDescriptor.close()
        // The cache copy is uploaded, not the original content uri.
        uploadImage(file)
    }

    private fun uploadImage(file: File) {
        // The coroutine is cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            try {
                // Sent before compressing so the screen shows progress while it runs.
                vm.handleEvent(EditUserProfileEvent.CompressImage)
                val compressedFile = Utils.compressedFile(requireContext(), file)
                vm.handleEvent(EditUserProfileEvent.UploadImage(compressedFile))
            } catch (err: Exception) {
                // Any exception from compression or the upload event ends here, and a null or
                // empty message falls back to a fixed text.
                vm.handleEvent(
                    EditUserProfileEvent.ShowSnackbar(
                        UiSnackbarState(err.message.orEmpty().ifEmpty { "图片压缩失败，可能图片太大了" })
                    )
                )
            }
        }
    }
}
