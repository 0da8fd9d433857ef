/*
 * Chapter-list positions, each mapped by an exhaustive when to a fixed display label.
 */
package com.tornevia.android.bookbox.bookchapters

enum class ChaptersSort {
    TOP,
    BOTTOM,
    CURRENT;

    val label: String
        get() = when (this) {
            TOP -> "去顶部"
            BOTTOM -> "去底部"
            CURRENT -> "去当前"
        }
}
