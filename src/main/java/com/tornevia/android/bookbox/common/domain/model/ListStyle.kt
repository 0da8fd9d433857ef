/*
 * Layout choices for lists, each with an integer code that build turns back into a value, plus a
 * Chinese label from getName.
 */
package com.tornevia.android.bookbox.common.domain.model

enum class ListStyle(val code: Int) {
    LINEAR(1),
    GRID(2),
    GRID_COMPAT(3);

    fun getName(): String {
        return when (this) {
            LINEAR -> "列表"
            GRID -> "网格"
            GRID_COMPAT -> "网格(紧凑)"
        }
    }

    companion object {
        /**
         * Reverse of code; any unknown code falls back to LINEAR, so build(0) or build(99) returns
         * LINEAR instead of throwing.
         */
        fun build(code: Int): ListStyle {
            return when (code) {
                1 -> LINEAR
                2 -> GRID
                3 -> GRID_COMPAT
                else -> LINEAR
            }
        }
    }
}
