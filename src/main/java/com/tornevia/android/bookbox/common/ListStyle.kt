/*
 * Maps an integer code to a list style; unknown codes fall back to LINEAR.
 */
package com.tornevia.android.bookbox.common

enum class ListStyle(val code: Int) {
    LINEAR(1), GRID(2);

    companion object {
        fun build(code: Int): ListStyle {
            // Only code 2 yields GRID; 1, 0, 3 or any other value yields LINEAR.
            return if(code == 2) GRID else LINEAR
        }
    }
}
