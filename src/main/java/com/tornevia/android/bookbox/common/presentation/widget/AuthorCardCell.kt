/*
 * Binds one celebrity card showing the avatar, name and subtitle, plus a follow button whose
 * colour and label depend on whether the person is followed. Taps on the card and on the button go
 * to the two callbacks with no arguments.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellCelebrityBinding

/**
 * As a data class, its equality also covers the two callbacks, which compare by identity.
 */
data class AuthorCardCell(
    private val data: UiCelebrity,
    private val onClickCard: () -> Unit,
    private val onClickFollow: () -> Unit
): ViewBindingKotlinModel<CellCelebrityBinding>(R.layout.cell_celebrity) {
    override fun CellCelebrityBinding.bind() {
        imageAvatar.setImage(data.avatar, R.drawable.user_avatar)
        textName.text = data.name
        textSubtitle.text = data.subtitle
        root.setOnClickListener { onClickCard() }
        // Both branches set the colour and the label, so a reused view never keeps the other
        // state's look.
        if(data.isFollowing) {
            buttonFollow.setTextColor(
                MaterialColors.getColor(
                    root.context,
                    com.google.android.material.R.attr.colorOnSurface,
                    ""))
            buttonFollow.text = "已关注"
        } else {
            buttonFollow.setTextColor(
                MaterialColors.getColor(
                    root.context,
                    com.google.android.material.R.attr.colorPrimary,
                    ""))
            buttonFollow.text = "关注"
        }
        buttonFollow.setOnClickListener { onClickFollow() }
    }

}
