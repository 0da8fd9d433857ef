/*
 * Builds a click handler that reports only the pair's first value.
 */
package com.tornevia.android.bookbox.dashboard

internal fun DashboardTagChipClick(
    onClickTag: (String) -> Unit,
    pair: Pair<String, String>,
) = {
    onClickTag(
        pair.first
    )
}
