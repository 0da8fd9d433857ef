/*
 * A reading-time list as a sealed mix of entry rows and date headers, each carrying a caller-given
 * key and a content type fixed by its subclass.
 */
package com.tornevia.android.bookbox.common.presentation.model

sealed class UiReadingTimeItem(
    open val key: String,
    open val contentType: String,
) {
    data class Item(
        val id: Long,
        override val key: String,
        val month: String,
        val day: String,
        val timeDesc: String,
        val duration: String,
        val review: String,
        val progressValue: Float,
        val progressDesc: String,
        val tags: List<String>
    ) : UiReadingTimeItem(key, "Item") {
        /**
         * A row counts as dated only when both month and day hold non-whitespace text.
         */
        val hasDate: Boolean
            get() = month.isNotBlank() && day.isNotBlank()
    }

    data class DateHeader(
        override val key: String,
        val title: String
    ) : UiReadingTimeItem(key, "DateHeader")
}
