/*
 * Two excerpt sort orders, each mapped to a display title, a string value and an integer code.
 */
package com.tornevia.android.bookbox.common.domain.model

enum class BookExcerptSort {
    CREATED_DESC,
    PAGE_ASC;

    val title: String
        get() = when (this) {
            CREATED_DESC -> "最新"
            PAGE_ASC -> "页码"
        }

    val apiValue: String
        get() = when (this) {
            CREATED_DESC -> "-created"
            PAGE_ASC -> "page"
        }

    /**
     * Codes 0 and 1 are unique per constant.
     */
    val cachedValue: Int
        get() = when (this) {
            CREATED_DESC -> 0
            PAGE_ASC -> 1
        }
}
