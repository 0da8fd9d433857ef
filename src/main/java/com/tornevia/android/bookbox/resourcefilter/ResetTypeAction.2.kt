package com.tornevia.android.bookbox.resourcefilter

/**
 * Wraps the reset callback as a stable object to pass as a click handler.
 */
class ResetTypeAction(private val onResetType: () -> Unit) : () -> Unit {
    override fun invoke() {
        onResetType()
    }
}
