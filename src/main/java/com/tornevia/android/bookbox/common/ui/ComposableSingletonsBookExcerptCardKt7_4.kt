/*
 * A reusable empty action: calling invoke returns Unit and does nothing.
 */
package com.tornevia.android.bookbox.common.ui

internal object ComposableSingletonsBookExcerptCardKt7_4 : () -> Unit {
    override fun invoke() {}
}
