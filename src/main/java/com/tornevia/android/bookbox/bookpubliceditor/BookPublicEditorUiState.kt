/*
 * Holds form values as strings, country and genre choices, and the authors; every field has a
 * default, so a new instance starts as an empty form.
 */
package com.tornevia.android.bookbox.bookpubliceditor

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.presentation.model.UiAuthor

data class BookPublicEditorUiState(
    val avatarUrl: String = "",
    val title: String = "",
    val subtitle: String = "",
    val alias: String = "",
    val series: String = "",
    val publishTime: String = "",
    val desc: String = "",
    val pages: String = "",
    val countryItems: List<String> = emptyList(),
    val currentCountry: String = "",
    val releasing: Boolean = false,
    val currentType: BookType = BookType.DEFAULT,
    val currentGenre: List<Genre> = emptyList(),
    val genreItems: List<Genre> = emptyList(),
    val author: List<UiAuthor> = emptyList(),
) {
    /**
     * True only below five authors: at four one more can be added, at five none.
     */
    val canAddAuthor: Boolean
        get() = author.size < 5
}
