/*
 * Rebuilds a chip group from the tag strings on every bind, with each chip reporting its own tag
 * and a separate button asking for a new tag.
 */
package com.tornevia.android.bookbox.common.presentation.widget.resourcedetail

import com.google.android.material.chip.Chip
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellResourcedetailTagBinding

data class ResourceTagGroupCell(
    private val items: List<String>,
    private val callback: (String) -> Unit,
    private val onAddTag: () -> Unit
) : ViewBindingKotlinModel<CellResourcedetailTagBinding>(
    R.layout.cell_resourcedetail_tag
) {

    override fun CellResourcedetailTagBinding.bind() {
        // Clearing first stops chips from an earlier bind of a reused view from piling up. An
        // empty list leaves the group empty.
        chipGroup.removeAllViews()
        items.forEach { item ->
            val chip =
                Chip(root.context, null, R.attr.chipTagStyle).apply {
                    // A tag "fantasy" shows as "# fantasy", but the callback gets the bare string.
                    text = "# $item"
                    setOnClickListener { callback(item) }
                }
            chipGroup.addView(chip)
        }
        buttonCreate.setOnClickListener { onAddTag() }
    }
}
