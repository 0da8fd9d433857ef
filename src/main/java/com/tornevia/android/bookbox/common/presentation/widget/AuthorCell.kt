/*
 * Shows one Author in a cell: bind puts the avatar, name and intro into the cell's views, with a
 * fixed author drawable passed alongside the avatar, and a tap anywhere on the cell hands that
 * same Author to the callback.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellAuthorBinding

data class AuthorCell (
    private val data: Author,
    private val callback: (Author)->Unit
): ViewBindingKotlinModel<CellAuthorBinding>(R.layout.cell_author) {
    override fun CellAuthorBinding.bind() {
        imageAvatar.setImage(
            data.avatar,
            R.drawable.user_avatar_author
        )
        textName.text = data.name
        textIntro.text = data.intro
        root.setOnClickListener {
            callback(data)
        }
    }
}
