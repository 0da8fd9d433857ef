/*
 * Pairs each of two link kinds with a lowercase string code.
 */
package com.tornevia.android.bookbox.common.data

enum class ParseLinkType(
    val code: String
) {
    BOOK("book"),
    VIDEO("video")
}
