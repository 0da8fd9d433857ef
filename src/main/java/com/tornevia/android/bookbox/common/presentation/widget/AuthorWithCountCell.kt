/*
 * Renders one author row with the name as title and a count subtitle; tapping the row passes the
 * author name to the listener.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiAuthorWithCount
import com.tornevia.android.bookbox.databinding.CellAuthorWithCountBinding

data class AuthorWithCountCell(
    private val data: UiAuthorWithCount,
    private val listener: (authorName: String) -> Unit): ViewBindingKotlinModel<CellAuthorWithCountBinding>(R.layout.cell_author_with_count){
    override fun CellAuthorWithCountBinding.bind() {
        textTitle.text = data.name
        // The count fills the placeholder of the book_count string resource, so 3 is formatted
        // into it.
        textSubtitle.text = root.context.getString(R.string.book_count, data.count)
        root.setOnClickListener { listener(data.name) }
    }
}
