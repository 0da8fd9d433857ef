/*
 * Lists the inputs that the book type and genre update screen can send, as one closed set of cases
 * that a `when` can check exhaustively.
 */
package com.tornevia.android.bookbox.updatebookgenre

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.model.Genre

sealed interface UpdateBookGenreEvent {
    /**
     * Cases that carry no data are singleton data objects; the other cases carry their own value.
     */
    data object DismissSnackbar : UpdateBookGenreEvent
    data class Initial(val bookId: Long) : UpdateBookGenreEvent
    data class TypeChange(val value: BookType) : UpdateBookGenreEvent
    data class GenreChange(val value: Genre) : UpdateBookGenreEvent
    data object Submit : UpdateBookGenreEvent
}
