/*
 * Shows a tag as a hashtag title with a book or video count subtitle, and reports the tag name
 * when any part of the cell is tapped.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiTag
import com.tornevia.android.bookbox.databinding.CellTagWithCountBinding

data class TagWithCountCell(
    private val data: UiTag,
    private val resourceType: ResourceType,
    private val listener: (String) -> Unit
) : ViewBindingKotlinModel<CellTagWithCountBinding>(R.layout.cell_tag_with_count) {
    override fun CellTagWithCountBinding.bind() {
        textTitle.text = "#${data.name}"
        // Without an else branch, this when must cover every ResourceType, so a new type has to be
        // added here. The count fills the format argument of the chosen string.
        textSubtitle.text = when (resourceType) {
            ResourceType.BOOK -> root.context.getString(R.string.book_count, data.count)
            ResourceType.VIDEO -> root.context.getString(R.string.video_count, data.count)
        }
        root.setOnClickListener { listener.invoke(data.name) }
    }
}
