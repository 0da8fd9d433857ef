/*
 * Prefixes a raw type with "type_" to form its key, so "novel" becomes "type_novel".
 */
package com.tornevia.android.bookbox.milestone

private object TypeKey : (String) -> Any {
    override fun invoke(raw: String): Any = "type_$raw"
}
