/*
 * Binds a list row from one UiResourceWithTotals, setting avatar image, title, subtitle, caption
 * and totals text, and reports the item's id to the listener when the row is tapped.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import androidx.core.view.isVisible
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiResourceWithTotals
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellResourceWithTotalsBinding

data class ResourceWithTotalsCell(
    private val data: UiResourceWithTotals,
    private val listener: (Long) -> Unit
) : ViewBindingKotlinModel<CellResourceWithTotalsBinding>(R.layout.cell_resource_with_totals) {

    override fun CellResourceWithTotalsBinding.bind() {
        imageAvatar.setImage(data.avatar)
        textTitle.text = data.title
        textSubtitle.text = data.subtitle
        // Hides the subtitle when it is empty or only whitespace, such as " ", so a blank line
        // takes no space.
        textSubtitle.isVisible = data.subtitle.isNotBlank()
        textCaption.text = data.caption
        textTotals.text = data.totals
        root.setOnClickListener { listener.invoke(data.id) }
    }
}
