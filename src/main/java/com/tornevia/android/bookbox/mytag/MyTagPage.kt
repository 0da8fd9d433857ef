/*
 * Maps pager positions to the two tabs; any unknown position falls back to BOOK_TAG.
 */
package com.tornevia.android.bookbox.mytag

enum class MyTagPage(val code: Int) {
    BOOK_TAG(0),
    VIDEO_TAG(1);

    companion object {
        fun from(position: Int): MyTagPage = when(position) {
            1 -> VIDEO_TAG
            else -> BOOK_TAG
        }
    }
}
