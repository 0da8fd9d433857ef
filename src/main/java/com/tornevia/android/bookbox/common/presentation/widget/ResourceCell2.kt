/*
 * Shows a resource row in the cell_resource2 layout with a star rating, an optional chip and an
 * optional action button. bind writes each constructor value into its view, sends row taps to
 * onClick and sends button taps to onClickAction.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import androidx.core.view.isVisible
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellResource2Binding

data class ResourceCell2(
    private val id: Long,
    private val avatar: String,
    private val title: String,
    private val ratingStar: Int,
    private val chipText: String,
    private val showButton: Boolean = true,
    private val onClick: () -> Unit,
    private val onClickAction: () -> Unit,
) : ViewBindingKotlinModel<CellResource2Binding>(R.layout.cell_resource2) {
    override fun CellResource2Binding.bind() {
        imageAvatar.setImage(avatar)
        textTitle.text = title
        // The whole-number star count becomes a float for the rating view, so 4 shows as 4.0.
        rating.rating = ratingStar.toFloat()
        // The chip shows only when chipText has non-blank text.
        ratingChip.isVisible = chipText.isNotBlank()
        ratingChip.text = chipText
        root.setOnClickListener { onClick() }
        // showButton defaults to true, so the button shows unless the caller hides it.
        button.isVisible = showButton
        button.setOnClickListener { onClickAction() }
    }
}
