/*
 * Names the two insert modes and gives their Chinese display labels.
 */
package com.tornevia.android.bookbox.bookchaptereditor

enum class InsertMode{
    FUZZY, EXACT;

    fun getDisplayName(): String {
        return when (this) {
            FUZZY -> "模糊"
            EXACT -> "精准"
        }
    }
}
