/*
 * Maps any string to itself unchanged, for String-to-String function parameters.
 */
package com.tornevia.android.bookbox.resourcefilter

private object BookFilterScreenIdentity : (String) -> String {
    override fun invoke(text: String): String {
        return text
    }
}
