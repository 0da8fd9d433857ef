/*
 * Gives a key function that returns null for any item.
 */
package com.tornevia.android.bookbox.airdate

object DefaultItemKey {
    operator fun invoke(item: Any?) = null
}
