/*
 * Function object that stores each incoming text as the new value of the shared query state.
 */
package com.tornevia.android.bookbox.searchbysource

import androidx.compose.runtime.MutableState

class QueryChangeAction(
    private val query: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        query.value = text
    }
}
