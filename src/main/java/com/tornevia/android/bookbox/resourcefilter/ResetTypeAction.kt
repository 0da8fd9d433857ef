/*
 * Wraps onResetType as a no-argument action that forwards each call.
 */
package com.tornevia.android.bookbox.resourcefilter

class ResetTypeAction(
    private val onResetType: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onResetType()
    }
}
