/*
 * Binds a booklist to a list cell: title, subtitle, a public badge that shows a short toast when
 * tapped, and four fixed avatar slots. A tap on the whole cell hands the booklist to the optional
 * listener.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.isVisible
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiBooklist
import com.tornevia.android.bookbox.common.utils.setDrawable
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellBooklistBinding

data class BooklistCell(
    private val data: UiBooklist,
    private val listener: ((UiBooklist) -> Unit)? = null
) : ViewBindingKotlinModel<CellBooklistBinding>(R.layout.cell_booklist) {
    /**
     * With no listener the root click does nothing.
     */
    override fun CellBooklistBinding.bind() {
        textTitle.text = data.title
        textSubtitle.text = data.subtitle

        // The badge is hidden for non-public lists, so its click handler can only fire on public
        // ones.
        buttonPublic.isVisible = data.isPublic
        buttonPublic.setOnClickListener {
            Toast.makeText(root.context, "这是个公开的书单", Toast.LENGTH_SHORT).show()
        }

        root.setOnClickListener {
            listener?.invoke(data)
        }

        // 0..3 is inclusive, giving exactly four slots: a list with two avatars fills slots 0 and
        // 1 and gets placeholders in 2 and 3, and any avatars past the fourth are ignored.
        for (i in 0..3) {
            val avatarUrl = data.avatar.getOrNull(i) ?: ""
            when (i) {
                0 -> setupImage(avatarUrl, avatarFirst)
                1 -> setupImage(avatarUrl, avatarSecond)
                2 -> setupImage(avatarUrl, avatarThird)
                3 -> setupImage(avatarUrl, avatarForth)
            }
        }
    }

    /**
     * Blank means empty or whitespace only, and both show the placeholder; every slot is assigned
     * on each bind either way.
     */
    private fun setupImage(url: String, imageView: ImageView) {
        if (url.isBlank()) {
            imageView.setDrawable(R.drawable.image_placholder)
        } else {
            imageView.setImage(url)
        }
    }

}
