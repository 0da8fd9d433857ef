/*
 * Binds one celebrity to a grid card showing avatar, name and a follow button whose text and
 * colour reflect the follow state, taking half the grid's width.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellCelebrityGridBinding

data class AuthorCardGridCell(
    private val data: UiCelebrity,
    private val onClickCard: () -> Unit,
    private val onClickFollow: () -> Unit
): ViewBindingKotlinModel<CellCelebrityGridBinding>(R.layout.cell_celebrity_grid) {
    /**
     * Half the row, with integer division: 4 spans gives 2, so two cards per row, and an odd count
     * such as 3 gives 1.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount / 2
    }

    /**
     * Both click handlers receive no data, so the caller must capture which celebrity the lambdas
     * belong to.
     */
    override fun CellCelebrityGridBinding.bind() {
        imageAvatar.setImage(data.avatar, R.drawable.user_avatar)
        textName.text = data.name
        root.setOnClickListener {
            onClickCard.invoke()
        }
        // Both branches set text and colour, so a reused view never keeps the other state's look;
        // following uses the muted on-surface-variant theme colour, not following the primary
        // colour.
        if (data.isFollowing) {
            buttonFollow.setTextColor(MaterialColors.getColor(root.context, com.google.android.material.R.attr.colorOnSurfaceVariant, ""))
            buttonFollow.text = "已关注"
        } else {
            buttonFollow.setTextColor(MaterialColors.getColor(root.context, com.google.android.material.R.attr.colorPrimary, ""))
            buttonFollow.text = "关注"
        }
        buttonFollow.setOnClickListener {
            onClickFollow.invoke()
        }
    }
}
