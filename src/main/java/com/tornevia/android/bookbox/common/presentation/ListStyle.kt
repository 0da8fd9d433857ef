/*
 * Lists the list display styles, each with a stored integer code and a display name.
 */
package com.tornevia.android.bookbox.common.presentation

enum class ListStyle(val code: Int) {
    LINEAR(0), GRID(1), GRID_COMPAT(2);
    fun getName(): String = when(this) {
        LINEAR -> "列表"
        GRID -> "网格"
        GRID_COMPAT -> "网格(紧凑)"
    }
    companion object {
        /**
         * Unknown codes fall back to LINEAR.
         */
        fun from(code: Int): ListStyle = when(code) {
            0 -> LINEAR
            1 -> GRID
            2 -> GRID_COMPAT
            else -> LINEAR
        }
    }
}
