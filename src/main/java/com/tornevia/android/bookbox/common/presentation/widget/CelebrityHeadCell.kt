/*
 * Binds a UiCelebrity to a full-width header cell with name, cover image, a follow button and an
 * official-site button. The follow button's text and theme color are picked from item.isFollowing
 * on each bind. Taps go straight to the two callbacks and change no state here, so the owner must
 * supply a new item to flip the button.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import androidx.core.view.isVisible
import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellAuthorHeadBinding

data class CelebrityHeadCell(
    private val item: UiCelebrity,
    private val onClickFollow: () -> Unit,
    private val onClickOfficial: () -> Unit,
) : ViewBindingKotlinModel<CellAuthorHeadBinding>(R.layout.cell_author_head) {
    override fun CellAuthorHeadBinding.bind() {
        textName.text = item.name
        imageCover.setImage(item.avatar, R.drawable.celebrity_default_medium)

        // Both branches set text and color, so a recycled view never keeps the other state's look.
        if (item.isFollowing) {
            buttonFollow.setTextColor(
                MaterialColors.getColor(
                    root.context,
                    com.google.android.material.R.attr.colorOnSurface,
                    ""
                )
            )
            buttonFollow.text = "已关注"
        } else {
            buttonFollow.setTextColor(
                MaterialColors.getColor(
                    root.context,
                    com.google.android.material.R.attr.colorPrimary,
                    ""
                )
            )
            buttonFollow.text = "关注"
        }
        buttonFollow.setOnClickListener {
            onClickFollow()
        }
        // The official button appears only for a non-blank URL; a blank or whitespace-only URL
        // hides it.
        buttonOfficial.isVisible = item.officialUrl.isNotBlank()
        buttonOfficial.setOnClickListener {
            onClickOfficial()
        }
    }

    /**
     * Takes every span of the grid row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount
}
