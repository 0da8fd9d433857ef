/*
 * Draws one entry of a vertical status timeline: a colored circle and status label, an optional
 * badge, the entry title, connecting dividers and a delete button. The caller supplies isFirstItem
 * and isLastItem, so the top divider is hidden on the first row and the bottom divider on the
 * last. A delete tap hands back the entry id.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.content.res.ColorStateList
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellStatustimelineItemBinding

data class StatusTimelineCell(
    private val type: ResourceType,
    private val id: Long,
    private val title: String,
    private val status: Status,
    private val isFirstItem: Boolean,
    private val isLastItem: Boolean,
    private val callback: (Long) -> Unit
) : ViewBindingKotlinModel<CellStatustimelineItemBinding>(R.layout.cell_statustimeline_item) {
    override fun CellStatustimelineItemBinding.bind() {
        // Colors are resolved from theme attributes against root, so they follow the theme of the
        // view's context.
        val primaryColor = MaterialColors.getColor(root, R.attr.colorPrimary)
        val colorOnSurface = MaterialColors.getColor(root, R.attr.colorOnSurface)
        val colorSecondary = MaterialColors.getColor(root, R.attr.colorSecondary)
        // Only COMPLETED gets the primary color on both circle and text. Every other status uses
        // secondary for the circle and onSurface for the text.
        when (status) {
            Status.COMPLETED -> {
                imageCircle.backgroundTintList = ColorStateList.valueOf(primaryColor)
                textStatus.setTextColor(primaryColor)
            }
            else -> {
                imageCircle.backgroundTintList = ColorStateList.valueOf(colorSecondary)
                textStatus.setTextColor(colorOnSurface)
            }
        }
        // The label is looked up with the resource type as well as the status.
        textStatus.text = status.getName(type)
        imageBadge.isVisible = status == Status.COMPLETED
        textDateTitle.text = title
        // isInvisible keeps the layout space of the hidden divider instead of removing it.
        dividerTop.isInvisible = isFirstItem
        dividerBottom.isInvisible = isLastItem
        buttonDelete.setOnClickListener { callback(id) }
    }
}
