/*
 * Binds one UiVideolist into a row: title, subtitle, a public badge shown only when isPublic is
 * true, and four avatar slots. A row click hands the same entry to an optional listener. Each of
 * the four slots is set on every bind, either to its URL or to a placeholder drawable.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiVideolist
import com.tornevia.android.bookbox.common.utils.setDrawable
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellVideolistBinding

data class VideolistCell(
    private val data: UiVideolist,
    private val listener: ((UiVideolist) -> Unit)? = null
) : ViewBindingKotlinModel<CellVideolistBinding>(R.layout.cell_videolist) {
    override fun CellVideolistBinding.bind() {
        textTitle.text = data.title
        textSubtitle.text = data.subtitle
        buttonPublic.visibility = if (data.isPublic) View.VISIBLE else View.GONE
        buttonPublic.setOnClickListener {
            // Tapping the badge only shows a fixed short toast and does not reach the listener.
            Toast.makeText(root.context, "这是个公开的片单", Toast.LENGTH_SHORT).show()
        }

        root.setOnClickListener {
            // With a null listener the row click does nothing.
            listener?.invoke(data)
        }

        (0..3).forEach {
            // getOrNull turns a shorter list into blank URLs, so two avatars leave slots 2 and 3
            // on the placeholder; avatars past index 3 are ignored.
            val avatar = data.avatar.getOrNull(it) ?: ""
            when (it) {
                0 -> {
                    setupImage(avatar, avatarFirst)
                }
                1 -> {
                    setupImage(avatar, avatarSecond)
                }
                2 -> {
                    setupImage(avatar, avatarThird)
                }
                3 -> {
                    setupImage(avatar, avatarForth)
                }
            }
        }
    }

    private fun setupImage(url: String, imageView: ImageView) {
        // isBlank also sends whitespace-only URLs to the placeholder.
        if (url.isBlank()) {
            imageView.setDrawable(R.drawable.image_placholder)
        }else {
            imageView.setImage(url)
        }
    }
}
