/*
 * Shared no-argument callback that does nothing; one object serves every use.
 */
package com.tornevia.android.bookbox.bookhomenew

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
