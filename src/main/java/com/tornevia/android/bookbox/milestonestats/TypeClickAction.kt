/*
 * Turns a one-argument callback into a no-argument action fixed to a pair's first value.
 */
package com.tornevia.android.bookbox.milestonestats

internal class TypeClickAction(
    private val onClickType: (String) -> Unit,
    private val pair: Pair<String, String>
) : Function0<Unit> {
    /**
     * Delegates to onClick, so both entry points behave identically.
     */
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        onClickType(pair.first)
    }
}
