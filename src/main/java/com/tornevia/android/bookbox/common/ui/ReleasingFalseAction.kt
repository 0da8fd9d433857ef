/*
 * Action that reports false to onReleasingChange each time it runs.
 */
package com.tornevia.android.bookbox.common.ui

internal class ReleasingFalseAction(
    private val onReleasingChange: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onReleasingChange(false)
    }
}
