/*
 * Three chapter-list options, each with a fixed Chinese display label chosen by an exhaustive
 * when.
 */
package com.tornevia.android.bookbox.bookchapters.presentation

enum class ChaptersSort {
    TOP, BOTTOM, CURRENT;
    val label: String
        get() = when (this) {
            TOP -> "去顶部"
            BOTTOM -> "去底部"
            CURRENT -> "去当前"
        }
}
