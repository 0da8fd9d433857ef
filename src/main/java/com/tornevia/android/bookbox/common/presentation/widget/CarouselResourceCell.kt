/*
 * Shows one UiResource as a carousel cell with its avatar, title and subtitle, and passes taps on
 * the whole cell back to the caller with that same item.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiResource
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellCarouselResourceBinding

data class CarouselResourceCell(
    private val item: UiResource,
    private val callback: ((UiResource) -> Unit)? = null
) :
    ViewBindingKotlinModel<CellCarouselResourceBinding>(R.layout.cell_carousel_resource) {
    override fun CellCarouselResourceBinding.bind() {
        imageAvatar.setImage(item.avatar)
        textLabel.text = item.title
        textValue.text = item.subtitle
        // With no callback given, the listener is still set but the tap is ignored.
        root.setOnClickListener {
            callback?.invoke(item)
        }
    }
}
