/*
 * Click handler that passes its fixed tag to the shared tag callback when the chip is tapped.
 */
package com.tornevia.android.bookbox.resourcefilter

private class TagChipClick(
    private val onClickTag: (String) -> Unit,
    private val tag: String,
) : () -> Unit {
    override fun invoke() {
        onClickTag(tag)
    }
}
