/*
 * Zero-argument handler that forwards its fixed publisher text to the selection callback.
 */
package com.tornevia.android.bookbox.resourcefilter

private class BookFilterScreenPublisherSelect(
    private val onClickPublisher: (String) -> Unit,
    private val text: String,
) : () -> Unit {
    override fun invoke() {
        onClickPublisher(text)
    }
}
