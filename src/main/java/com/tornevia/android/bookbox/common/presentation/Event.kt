/*
 * Wraps a value so it is delivered once: the first getContentIfNotHandled call returns it, and
 * later calls return null.
 */
package com.tornevia.android.bookbox.common.presentation

data class Event<T>(private val content: T) {
    private var hasBeenHandled = false
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
