package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellCollectionHeadBinding

/**
 * Epoxy-style cell for a collection header: a title, a count caption and up to four cover
 * thumbnails in a two-by-two grid.
 */
data class CollectionHeadCell(
    private val type: ResourceType,
    private val title: String,
    private val avatar: List<String>,
    private val totals: Int,
) : ViewBindingKotlinModel<CellCollectionHeadBinding>(R.layout.cell_collection_head) {

    override fun CellCollectionHeadBinding.bind() {
        textName.text = title

        textCaption.text = when(type) {
            ResourceType.BOOK -> "${totals}本"
            ResourceType.VIDEO -> "${totals}部"
        }

        // Only the first four URLs are shown; extra entries are ignored. Slots without a URL are
        // cleared, so a recycled view does not keep an earlier image.
        listOf(avatarTl, avatarTr, avatarBl, avatarBr).forEach { it.setImageDrawable(null) }
        avatar.forEachIndexed { index, url ->
            when(index) {
                0 -> avatarTl.setImage(url)
                1 -> avatarTr.setImage(url)
                2 -> avatarBl.setImage(url)
                3 -> avatarBr.setImage(url)
            }
        }
    }
}
