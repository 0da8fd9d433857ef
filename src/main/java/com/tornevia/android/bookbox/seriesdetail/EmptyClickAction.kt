/*
 * A shared click handler that does nothing when it is invoked.
 */
package com.tornevia.android.bookbox.seriesdetail

private object EmptyClickAction : () -> Unit {
    override fun invoke() {
    }
}
