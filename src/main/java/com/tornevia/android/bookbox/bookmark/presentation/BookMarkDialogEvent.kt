/*
 * Defines the actions a bookmark dialog can send, as a sealed hierarchy so that a `when` over it
 * can cover every case. Objects carry no data, and data classes carry the values the action needs.
 */
package com.tornevia.android.bookbox.bookmark.presentation

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.BookProgressType

sealed class BookMarkDialogEvent {
    /**
     * Carries the BookMark the dialog starts from.
     */
    data class Initial(val mark: BookMark): BookMarkDialogEvent()
    object Submit: BookMarkDialogEvent()
    /**
     * Carries the whole form: status, rating and review, plus progress as both a custom label with
     * percent and a page against total pages.
     */
    data class Save(
        val status: Status,
        val rating: Int,
        val review: String,
        val progressCustom: String,
        val progressCustomPercent: Int,
        val progressPage: Int,
        val progressTotalPage: Int
    ): BookMarkDialogEvent()

    /**
     * Carries the same four progress fields as Save, without status, rating or review.
     */
    data class SaveProgress(
        val progressCustom: String,
        val progressCustomPercent: Int,
        val progressPage: Int,
        val progressTotalPage: Int
    ): BookMarkDialogEvent()

    /**
     * Pairs a chapter label with its percent.
     */
    data class SelectedChapter(
        val chapter: String,
        val percent: Int
    ): BookMarkDialogEvent()

    data class SelectProgressType(val type: BookProgressType): BookMarkDialogEvent()

    object DeleteMark: BookMarkDialogEvent()
}
