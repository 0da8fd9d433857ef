/*
 * Maps a list index to the content type of the image string at that position.
 */
package com.tornevia.android.bookbox.videodetail

private class ImagesSectionItemsContentType(private val contentType: (item: String) -> Any?, private val items: List<String>) : Function1<Int, Any?> { override fun invoke(index: Int): Any? = contentType.invoke(items[index]) }
