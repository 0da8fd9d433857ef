/*
 * Holds one book excerpt for display and derives labels from it: the resource title in corner
 * brackets, and page, chapter and time joined by bullets with blank parts left out.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiBookExcerpt(
    val id: Long,
    val excerpt: String = "",
    val excerptSummary: String = "",
    val review: String = "",
    val reviewSummary: String = "",
    val page: String = "",
    val chapter: String = "",
    val time: String = "",
    val resourceId: Long = 0,
    val resourceTitle: String = "",
    val resourceAvatar: String = "",
    val showChip: Boolean = false
) {
    val bookTitle: String
        get() = "《$resourceTitle》"

    val pageAndChapter: String
        get() {
            val items = mutableListOf<String>()
            if (page.isNotBlank()) {
                items.add(page)
            }
            if (chapter.isNotBlank()) {
                items.add(chapter)
            }
            return items.joinToString(" • ")
        }

    val pageAndChapterAndTime: String
        get() = if(pageAndChapter.isNotBlank()) "$pageAndChapter  • ${time}" else time
}
