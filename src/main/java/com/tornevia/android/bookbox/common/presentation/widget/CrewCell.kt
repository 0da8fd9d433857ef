/*
 * Renders one UiVideoCrew entry with its avatar, name and subtitle, and reports taps on the cell
 * with that entry.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiVideoCrew
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellCrewBinding

data class CrewCell(
    private val data: UiVideoCrew,
    private val callback: (UiVideoCrew) -> Unit,
) : ViewBindingKotlinModel<CellCrewBinding>(R.layout.cell_crew) {
    override fun CellCrewBinding.bind() {
        imageAvatar.setImage(data.avatar, R.drawable.user_avatar)
        textName.text = data.name
        textSubtitle.text = data.subtitle
        // The callback receives the bound data object itself, so the listener knows which crew
        // member was tapped without looking up a position.
        root.setOnClickListener { callback(data) }
    }
}
