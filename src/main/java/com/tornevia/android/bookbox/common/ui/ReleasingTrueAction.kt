/*
 * Action that reports true to onReleasingChange each time it runs.
 */
package com.tornevia.android.bookbox.common.ui

internal class ReleasingTrueAction(
    private val onReleasingChange: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onReleasingChange(true)
    }
}
