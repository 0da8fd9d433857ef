/*
 * Maps a book and the user's optional mark into the compact UiBook list model. Book fields are
 * copied directly. When no mark exists, every field derived from the mark falls back to empty
 * text, zero rating or zero progress, and marked is false.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.presentation.model.UiBook

import javax.inject.Inject

/**
 * Mapper for [BookWithMark]
 */

class UiBookMapper @Inject constructor() {
    /**
     * When fullCaption is true, the book's fullCaption replaces its shorter caption. progressValue
     * stays an integer here, unlike the fraction used by the detail mapper.
     */
    fun mapToView(  input: BookWithMark,fullCaption: Boolean = false
    ): UiBook {
        val mark = input.mark
        val progressValue = mark?.progressValue ?: 0
        return UiBook(
            id = input.book.id,
            avatar = input.book.avatar,
            title = input.book.title,
            subtitle = input.book.subtitle,
            marked = input.mark != null,
            rating = input.mark?.validRating ?: 0.0F,
            ratingText = mark?.getRatingText() ?: "",
            caption = if(fullCaption) input.book.fullCaption else input.book.caption,
            progressLabel = mark?.progressDesc ?: "",
            status = mark?.getStatusText() ?: "",
            statusTime = mark?.statusTimeText ?: "",
            statusAndProgress = mark?.statusAndProgress ?: "",
            progressValue = progressValue,
            platformRating = input.book.platformRating.toString()
        )
    }

}
