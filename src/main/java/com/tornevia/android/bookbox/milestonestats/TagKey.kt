/*
 * Derives a grid item key from a tag pair's string form.
 */
package com.tornevia.android.bookbox.milestonestats

private val TagKey: (Pair<String, String>) -> Any = { "tag_$it" }
