/*
 * Defines two sort orders, each mapped to a display label, an API string and an integer for
 * caching.
 */
package com.tornevia.android.bookbox.common.domain.model.book

enum class Sort {
    CREATED_DESC,
    RATING_DESC;

    fun getLabel(): String {
        return when (this) {
            CREATED_DESC -> "最新"
            RATING_DESC -> "评分"
        }
    }

    fun getApiValue(): String {
        return when (this) {
            CREATED_DESC -> "-created"
            RATING_DESC -> "-rating"
        }
    }

    /**
     * These numbers are set per entry rather than taken from the ordinal, so reordering the
     * entries leaves them unchanged.
     */
    fun getCachedValue(): Int {
        return when (this) {
            CREATED_DESC -> 0
            RATING_DESC -> 1
        }
    }
}
