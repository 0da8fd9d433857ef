/*
 * Builds the key "tag_" plus the tag, so "sci" gives "tag_sci", which keeps it apart from "genre_"
 * keys.
 */
package com.tornevia.android.bookbox.resourcefilter

object BookFilterTagKey : (String) -> Any {
    override fun invoke(tag: String) = "tag_$tag"
}
