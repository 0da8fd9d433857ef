/*
 * UI list item for a book with a mutable checked flag. It is built from a UiBook by copying its
 * fields and flattening its mark.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiCheckableBook(
    val id: Long,
    val title: String,
    val subtitle: String,
    val avatar: String,
    val rating: Int,
    val metadata: String,
    val markLabel: String,
    var checked: Boolean = false,
){
    companion object {
        /**
         * Fields are copied one to one. checked is not passed, so every result starts unchecked.
         */
        fun fromUiBook(book: UiBook): UiCheckableBook {
            return UiCheckableBook(
                id = book.id,
                title = book.title,
                subtitle = book.subtitle,
                avatar = book.avatar,
                rating = book.mark.rating,
                metadata = book.metadata,
                markLabel = book.mark.statusText,
            )
        }
    }
}
