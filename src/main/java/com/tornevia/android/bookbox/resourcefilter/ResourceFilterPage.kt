/*
 * Names the filter screen's pages, each with an integer code and a label from getName.
 */
package com.tornevia.android.bookbox.resourcefilter

enum class ResourceFilterPage(val code: Int) {
    FILTER(0),
    SORT(1),
    LIST_STYLE(2)
    ;

    fun getName(): String =
        when (this) {
            FILTER -> "筛选"
            SORT -> "排序"
            LIST_STYLE -> "显示"
        }
}
