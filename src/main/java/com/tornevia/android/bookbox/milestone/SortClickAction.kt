/*
 * Zero-argument click handler that calls onClickSort with the sort captured at construction.
 */
package com.tornevia.android.bookbox.milestone

internal class SortClickAction(
    private val onClickSort: (MilestoneSort) -> Unit,
    private val sort: MilestoneSort
) : () -> Unit {
    override fun invoke() = onClickSort(sort)
}
