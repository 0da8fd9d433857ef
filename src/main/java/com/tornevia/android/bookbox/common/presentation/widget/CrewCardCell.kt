/*
 * Binds one VideoCrew into a celebrity card: an avatar with a placeholder chosen by crew type, the
 * name, the intro and a follow button. The button's label and theme colours show the current
 * follow state. Taps on the card go to callback with the crew, and taps on the button go to
 * onClickFollow with the crew and the opposite of its current follow state.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellCelebrityBinding

data class CrewCardCell(
    private val data: VideoCrew,
    private val callback: (VideoCrew) -> Unit,
    private val onClickFollow: (VideoCrew, Boolean) -> Unit
) : ViewBindingKotlinModel<CellCelebrityBinding>(R.layout.cell_celebrity) {

    override fun CellCelebrityBinding.bind() {
        // Each crew type maps to its own placeholder drawable. The when has no else branch, so
        // adding a crew type needs a new branch here or this stops compiling.
        val placeholder = when(data.type) {
            VideoCrewType.DIRECTOR -> R.drawable.user_avatar_director
            VideoCrewType.CAST -> R.drawable.user_avatar_cast
            VideoCrewType.WRITER -> R.drawable.user_avatar_writer
            VideoCrewType.PRODUCTION -> R.drawable.user_avatar_production
        }
        imageAvatar.setImage(data.avatar, placeholder)
        textName.text = data.name
        textIntro.text = data.intro
        // Both branches set the text, the background and the text colour, so a recycled view never
        // keeps the other state's styling. Colours are looked up from the theme through root.
        if (data.isFollowing) {
            buttonFollow.text = "已关注"
            buttonFollow.setBackgroundColor(
                MaterialColors.getColor(
                    root,
                    com.google.android.material.R.attr.colorSecondaryContainer
                )
            )
            buttonFollow.setTextColor(
                MaterialColors.getColor(
                    root,
                    com.google.android.material.R.attr.colorOnSecondaryContainer
                )
            )
        } else {
            buttonFollow.text = "关注"
            buttonFollow.setBackgroundColor(
                MaterialColors.getColor(
                    root,
                    com.google.android.material.R.attr.colorPrimary
                )
            )
            buttonFollow.setTextColor(
                MaterialColors.getColor(
                    root,
                    com.airbnb.viewmodeladapter.R.attr.colorOnPrimary
                )
            )
        }
        root.setOnClickListener { callback(data) }
        // The cell never changes its own state. It passes the requested state (!isFollowing), and
        // the button only changes when a cell built with an updated VideoCrew is bound.
        buttonFollow.setOnClickListener {
            onClickFollow(data, !data.isFollowing)
        }
    }
}
