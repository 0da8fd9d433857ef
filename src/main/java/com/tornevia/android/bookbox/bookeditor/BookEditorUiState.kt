/*
 * Immutable snapshot of the book editor form: text fields, authors, source, extra fields, country
 * and genre options with current picks, type and releasing flag; every property has a default.
 */
package com.tornevia.android.bookbox.bookeditor

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.presentation.model.UiAuthor

/**
 * canAddAuthor is recomputed on each read: four authors give true, five give false.
 */
data class BookEditorUiState(
    val barTitle: String = "新建图书",
    val avatarUrl: String = "",
    val title: String = "",
    val desc: String = "",
    val publisher: String = "",
    val author: List<UiAuthor> = emptyList(),
    val sourceName: String = "",
    val sourceUrl: String = "",
    val extraFieldItems: List<BookEditorField> = emptyList(),
    val countryItems: List<String> = emptyList(),
    val currentCountry: String = "",
    val releasing: Boolean = false,
    val currentType: BookType = BookType.DEFAULT,
    val currentGenre: List<Genre> = emptyList(),
    val genreItems: List<Genre> = emptyList()
) {
    // At most five authors can be added
    val canAddAuthor: Boolean get() = author.size < 5
}
