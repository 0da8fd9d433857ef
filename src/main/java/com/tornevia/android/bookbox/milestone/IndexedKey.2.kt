package com.tornevia.android.bookbox.milestone

/**
 * Throws IndexOutOfBoundsException when index is outside items.
 */
fun <T> IndexedKey(key: (T) -> Any, items: List<T>, index: Int): Any = key(items[index])
