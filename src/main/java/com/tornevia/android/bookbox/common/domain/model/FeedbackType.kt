/*
 * Enumerates feedback kinds with numeric codes and builds a display title per kind.
 */
package com.tornevia.android.bookbox.common.domain.model

enum class FeedbackType(val code: Int){
    BOOK_CHAPTER_ERROR(1); // 图书章节错误

    /**
     * Exhaustive when, so adding a constant requires a new title branch.
     */
    fun getTitle(id:Long): String {
        return when(this){
            // For example, id 42 yields 图书章节错误(BookId:42).
            BOOK_CHAPTER_ERROR -> "图书章节错误(BookId:$id)"
        }
    }
}
