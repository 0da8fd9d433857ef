/*
 * Click handler that passes its captured value string to onClickType.
 */
package com.tornevia.android.bookbox.milestone

private class TypeChipClick(
    private val onClickType: (String) -> Unit,
    private val value: String
) : () -> Unit {
    override fun invoke() = onClickType(value)
}
