/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package com.tornevia.android.bookbox.videohomenew

internal object NoOpAction14 : () -> Unit {
    override fun invoke() {}
}
