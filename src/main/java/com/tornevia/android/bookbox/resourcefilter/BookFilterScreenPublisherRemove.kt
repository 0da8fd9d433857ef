/*
 * Zero-argument click handler that passes its fixed publisher text to the remove callback.
 */
package com.tornevia.android.bookbox.resourcefilter

private class BookFilterScreenPublisherRemove(
    private val onClickRemovePublisher: (String) -> Unit,
    private val text: String,
) : () -> Unit {
    override fun invoke() {
        onClickRemovePublisher(text)
    }
}
