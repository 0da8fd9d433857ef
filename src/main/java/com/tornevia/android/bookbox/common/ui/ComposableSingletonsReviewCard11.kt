/*
 * Provides a shared Function0 whose invoke does nothing, usable as an empty click handler.
 */
package com.tornevia.android.bookbox.common.ui

internal object ReviewCardNoOpClick : Function0<Unit> {

    // Intentionally does nothing.
    override fun invoke() {
    }
}
