/*
 * A no-argument callback; calling invoke has no effect at all.
 */
package com.tornevia.android.bookbox.videoposter

private object MetadataNoOpAction2 : () -> Unit {
    override fun invoke() {}
}
