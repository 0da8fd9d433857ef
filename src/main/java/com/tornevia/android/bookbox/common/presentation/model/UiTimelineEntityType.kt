/*
 * Lists the kinds of timeline entry, each with a display label, and separates resource-status
 * kinds from excerpt and review kinds.
 */
package com.tornevia.android.bookbox.common.presentation.model

enum class UiTimelineEntityType(val desc: String){
    BOOK_WATCHING("在读"),
    VIDEO_WATCHING("在看"),
    BOOK_COMPLETED("读完"),
    VIDEO_COMPLETED("看完"),
    BOOK_EXCERPT("书摘"),
    VIDEO_EXCERPT("每集说"),
    BOOK_REVIEW("书评"),
    VIDEO_REVIEW("影评");

    /**
     * True only for the four watching and completed kinds; excerpt and review kinds return false.
     */
    fun isResource(): Boolean {
        return listOf(BOOK_WATCHING, VIDEO_WATCHING, BOOK_COMPLETED, VIDEO_COMPLETED).contains(this)
    }
}
