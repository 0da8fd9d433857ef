/*
 * Defines the closed set of book editor events, each carrying only its own values; since the class
 * is sealed, a when over it can be exhaustive without an else branch.
 */
package com.tornevia.android.bookbox.bookeditor.presentation

import java.io.File

sealed class BookEditorEvent {
    data class Initial(val bookId: Long) : BookEditorEvent()
    data class SaveMain(
        val title: String,
        val author: String,
        val publisher: String,
        val desc: String,
        val category: List<String>
    ) : BookEditorEvent()

    /**
     * Every field but pages is plain text, left unparsed here.
     */
    data class SaveExtra(
        val subtitle: String,
        val originalName: String,
        val alias: String,
        val publishTime: String,
        val translator: String,
        val presenter: String,
        val pages: Int,
        val price: String,
        val paperback: String,
        val series: String,
        val isbn: String
    ) : BookEditorEvent()

    /**
     * Events without a payload are singleton objects, so equality is identity.
     */
    object Retry: BookEditorEvent()
    object Save: BookEditorEvent()
    object CompressImage: BookEditorEvent()
    data class UploadImage(val file: File): BookEditorEvent()
    data class AddSourceLink(val name: String, val url: String): BookEditorEvent()
}
