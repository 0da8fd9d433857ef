/*
 * Builds a grid key by putting "tag_" in front of the tag text, so an empty tag gives "tag_".
 */
package com.tornevia.android.bookbox.resourcefilter

private object TagKeyMapper : (String) -> Any {
    override fun invoke(tag: String): Any = "tag_$tag"
}
