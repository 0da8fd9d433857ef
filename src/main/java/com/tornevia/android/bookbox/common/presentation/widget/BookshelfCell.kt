/*
 * Binds a bookshelf summary cell: the title, a book count formatted through the book_count string
 * resource, and four cover views filled from the first four entries of data.avatar. Taps go to the
 * optional listener.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiBookshelf
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellBookshelfBinding

data class BookshelfCell(
    private val data: UiBookshelf,
    private val listener: ((UiBookshelf) -> Unit)? = null
) : ViewBindingKotlinModel<CellBookshelfBinding>(R.layout.cell_bookshelf) {
    override fun CellBookshelfBinding.bind() {
        textTitle.text = data.title
        textSubtitle.text =
            root.context.getString(R.string.book_count, data.bookCount)
        root.setOnClickListener {
            // With no listener given, the null default, a tap does nothing.
            listener?.invoke(data)
        }
        // Fill the four cover slots; missing covers get an empty uri
        for (i in 0 until 4) {
            // With two covers, slots 2 and 3 get the fallback; entries past the fourth are never
            // shown.
            val uri = data.avatar.getOrNull(i)?: ""
            when (i) {
                0 -> avatarTl.setImage(uri)
                1 -> avatarTr.setImage(uri)
                2 -> avatarBl.setImage(uri)
                3 -> avatarBr.setImage(uri)
            }
        }
    }
}
