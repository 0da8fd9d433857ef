/*
 * Shows one resource row in the cell_resource layout. When bind runs, it copies the constructor
 * values into the avatar, title, subtitle and caption views, and a tap anywhere on the row calls
 * onClick.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import androidx.core.view.isVisible
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellResourceBinding

data class ResourceCell(
    private val id: Long,
    private val avatar: String,
    private val title: String,
    private val subtitle: String,
    private val caption: String,
    private val onClick: () -> Unit,
) : ViewBindingKotlinModel<CellResourceBinding>(R.layout.cell_resource) {
    override fun CellResourceBinding.bind() {
        imageAvatar.setImage(avatar)
        textTitle.text = title
        textSubtitle.text = subtitle
        // A blank or whitespace-only subtitle hides its view instead of showing empty space.
        textSubtitle.isVisible = subtitle.isNotBlank()
        textCaption.text = caption
        root.setOnClickListener { onClick() }
    }
}
