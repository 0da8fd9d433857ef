/*
 * Lists the descending sort orders and maps each one to a numeric code, a display label, an API
 * sort string and a cached index.
 */
package com.tornevia.android.bookbox.common.domain.model

enum class Sort(val code: Int) {
    MARKED_DESC(3),
    CREATED_DESC(1),
    RATING_DESC(2);

    companion object {
        // Unknown codes fall back to MARKED_DESC
        fun fromCode(code: Int) : Sort {
            // This matches the code values, so fromCode(RATING_DESC.code) returns RATING_DESC,
            // while 0 or 7 return MARKED_DESC.
            return when (code) {
                1 -> CREATED_DESC
                2 -> RATING_DESC
                else -> MARKED_DESC
            }
        }
    }

    fun getName(): String {
        return when(this) {
            CREATED_DESC -> "入库时间"
            MARKED_DESC -> "标记时间"
            RATING_DESC -> "高分优先"
        }
    }

    fun getApiValue(): String {
        return when(this) {
            CREATED_DESC -> "-created"
            RATING_DESC -> "-rating"
            MARKED_DESC -> "-marked"
        }
    }

    /**
     * This numbering differs from code: CREATED_DESC is 0 here but 1 as code, so the two are not
     * interchangeable.
     */
    fun getCachedValue(): Int {
        return when(this) {
            CREATED_DESC -> 0
            RATING_DESC -> 1
            MARKED_DESC -> 2
        }
    }
}
