/*
 * A no-argument callback that ignores every call and does nothing.
 */
package com.tornevia.android.bookbox.videoposter

private object MetadataNoOpAction4 : () -> Unit {
    override fun invoke() {}
}
