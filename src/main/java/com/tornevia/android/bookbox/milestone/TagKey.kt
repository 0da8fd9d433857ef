/*
 * Builds a lazy-list item key for a tag by prefixing "tag_".
 */
package com.tornevia.android.bookbox.milestone

internal object TagKey : (String) -> Any {
    override fun invoke(tag: String): Any {
        return "tag_$tag"
    }
}
