/*
 * Binds one tag to a click handler as a no-argument action that reports it.
 */
package com.tornevia.android.bookbox.milestone

internal class TagSelectAction(
    private val onClickTag: (String) -> Unit,
    private val tag: String,
) : Function0<Unit> {
    override fun invoke() {
        onClickTag(tag)
    }
}
