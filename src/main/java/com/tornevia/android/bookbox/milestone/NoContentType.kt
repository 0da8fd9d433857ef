/*
 * Maps every item to null, so all items passed through it share one content type.
 */
package com.tornevia.android.bookbox.milestone

fun NoContentType(item: Any?): Any? = null
