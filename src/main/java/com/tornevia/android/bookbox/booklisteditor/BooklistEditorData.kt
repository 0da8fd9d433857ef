/*
 * Holds the booklist editor fields. The defaults give an empty, non-public list with id 0.
 */
package com.tornevia.android.bookbox.booklisteditor

data class BooklistEditorData(
    val id: Long = 0L,
    val title: String = "",
    val intro: String = "",
    val public: Boolean = false
)
