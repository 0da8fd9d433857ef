/*
 * Two-value identity for the book detail feature, either MARKED or NORMAL.
 */
package com.tornevia.android.bookbox.bookdetail

enum class BookDetailUserIdentity {
    MARKED, NORMAL
}
