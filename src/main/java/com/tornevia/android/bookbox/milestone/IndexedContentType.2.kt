package com.tornevia.android.bookbox.milestone

/**
 * Throws IndexOutOfBoundsException when index is outside items.
 */
fun <T> IndexedContentType(contentType: (T) -> Any?, items: List<T>, index: Int): Any? = contentType(items[index])
