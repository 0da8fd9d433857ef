/*
 * Binds one VideoCrew into a vertical crew cell showing its avatar, its name and its crew type's
 * title, and sends taps on the whole cell to callback with that crew.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellCrewVerBinding

data class CrewVerCell(
    private val data: VideoCrew,
    private val callback: (VideoCrew) -> Unit
) : ViewBindingKotlinModel<CellCrewVerBinding>(R.layout.cell_crew_ver) {

    override fun CellCrewVerBinding.bind() {
        // This uses the same type-to-placeholder mapping as CrewCardCell. Here the resource id is
        // turned into a Drawable through the view's context before it is passed to setImage.
        val ph = when(data.type) {
            VideoCrewType.DIRECTOR -> R.drawable.user_avatar_director
            VideoCrewType.CAST -> R.drawable.user_avatar_cast
            VideoCrewType.WRITER -> R.drawable.user_avatar_writer
            VideoCrewType.PRODUCTION -> R.drawable.user_avatar_production
        }
        imageAvatar.setImage(data.avatar, root.context.getDrawable(ph))
        textName.text = data.name
        textSubname.text = data.type.title
        root.setOnClickListener { callback(data) }
    }
}
