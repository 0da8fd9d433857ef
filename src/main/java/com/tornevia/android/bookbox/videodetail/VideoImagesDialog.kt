/*
 * Shows a full-screen Compose image gallery of the images that the parent fragment supplies
 * through Listener. Tapping an image records it in currentImage and opens an ImageGalleryDialog as
 * a child, which then reads imageGalleryTarget back from this dialog. onCreateView must run first,
 * since it sets listener and both the gallery and imageGalleryTarget read from it.
 */
package com.tornevia.android.bookbox.videodetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.imagegallery.ImageGalleryDialog

class VideoImagesDialog : FullScreenDialog(), ImageGalleryDialog.Listener {

    interface Listener {
        fun getImages(): List<String>
    }

    private lateinit var listener: Listener
    private var currentImage = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This fails at runtime if there is no parent fragment or if the parent does not implement
        // Listener.
        listener = parentFragment as Listener
        return ComposeView(requireContext())
            .apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    BbTheme {
                        // The list is fetched once and kept across recompositions.
                        val images = remember { listener.getImages() }
                        ImageGalleryScreen(images, { image ->
                            currentImage = image
                            ImageGalleryDialog().show(childFragmentManager, "ImageGalleryDialog")
                        }, this@VideoImagesDialog::dismiss)
                    }
                }
            }
    }

    /**
     * The images are fetched again on each read. The selected image is an empty string until an
     * image has been tapped.
     */
    override val imageGalleryTarget: Pair<List<String>, String>
        get() = listener.getImages() to currentImage
}
