/*
 * Outcome of a successful import action; Parse carries a Long id.
 */
package com.tornevia.android.bookbox.importcollection

sealed class ImportCollectionActionSuccess {
    data class Parse(val id: Long) : ImportCollectionActionSuccess()
}
