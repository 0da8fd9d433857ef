/*
 * Click callback that passes its bound tag string to onClickTag.
 */
package com.tornevia.android.bookbox.resourcefilter

class BookFilterTagClick(
    private val onClickTag: (String) -> Unit,
    private val tag: String,
) : () -> Unit {
    override fun invoke() = onClickTag(tag)
}
