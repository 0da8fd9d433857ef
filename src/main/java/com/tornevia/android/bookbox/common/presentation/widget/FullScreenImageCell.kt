/*
 * A full-width cell that shows an image with a caption, where both are optional and fall back to
 * not-found content.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import androidx.annotation.DrawableRes
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellFullScreenImageBinding

data class FullScreenImageCell(
    private val text: String? = null,
    @DrawableRes private val image: Int? = null
) : ViewBindingKotlinModel<CellFullScreenImageBinding>(R.layout.cell_full_screen_image) {

    override fun CellFullScreenImageBinding.bind() {
        // getText returns a CharSequence, which keeps any styling in the no_data resource; that
        // resource is used only when text is null.
        textView.text = text ?: root.context.getText(R.string.no_data)
        // A null image is replaced by R.drawable.not_found as the drawable passed to setImage.
        imageView.setImage("", image ?: R.drawable.not_found)
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
