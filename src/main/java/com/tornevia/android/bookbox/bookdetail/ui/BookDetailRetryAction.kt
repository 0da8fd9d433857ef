/*
 * Wraps a retry callback in a handler that forwards each call.
 */
package com.tornevia.android.bookbox.bookdetail.ui

internal class BookDetailRetryAction(
    private val onRetry: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onRetry()
    }
}
