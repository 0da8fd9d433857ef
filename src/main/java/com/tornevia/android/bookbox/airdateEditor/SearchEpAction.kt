/*
 * Wraps onSearchEp as a no-argument function that passes the tv id and season text current at call
 * time.
 */
package com.tornevia.android.bookbox.airdateEditor

import androidx.compose.runtime.MutableState

class SearchEpAction(
    private val onSearchEp: (String, String) -> Unit,
    private val tvId: MutableState<String>,
    private val seasonNumber: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        onSearchEp(tvId.value, seasonNumber.value)
    }
}
