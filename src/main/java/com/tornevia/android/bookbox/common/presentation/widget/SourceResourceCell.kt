/*
 * Binds one source entry: avatar, title, caption, and an icon chosen by lejiId. Marked entries
 * show a mark card with its description and rating and hide the follow button, while unmarked ones
 * show the button and hide the card. Follow taps and row taps each pass the item to their own
 * callback.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.view.View
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellSourceBookBinding

data class SourceResourceCell(
    private val item: UiSourceResource,
    private val onClickFollow: (UiSourceResource) -> Unit,
    private val onClick: (UiSourceResource) -> Unit,
) : ViewBindingKotlinModel<CellSourceBookBinding>(R.layout.cell_source_book) {
    override fun CellSourceBookBinding.bind() {
        imageAvatar.setImage(item.avatar)
        textTitle.text = item.title
        textCaption.text = item.caption
        // A positive lejiId picks the whatshot icon, while zero or a negative value picks the
        // public icon.
        imageLocal.setImageResource(if (item.lejiId > 0) R.drawable.baseline_whatshot_24 else R.drawable.baseline_public_24)
        buttonFollow.visibility = if (item.marked) View.GONE else View.VISIBLE
        buttonFollow.text = "添加"
        buttonFollow.setOnClickListener { onClickFollow(item) }
        cardMark.visibility = if (item.marked) View.VISIBLE else View.GONE
        markText.text = item.markedDesc
        markRating.rating = item.markedRating
        root.setOnClickListener { onClick(item) }
    }
}
