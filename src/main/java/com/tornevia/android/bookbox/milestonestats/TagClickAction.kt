/*
 * Ties one tag pair to a name callback, so an invocation passes only the pair's first value.
 */
package com.tornevia.android.bookbox.milestonestats

private class TagClickAction(
    private val onClickTag: (name: String) -> Unit,
    private val tag: Pair<String, String>
): () -> Unit {
    override fun invoke() = onClickTag(tag.first)
}
