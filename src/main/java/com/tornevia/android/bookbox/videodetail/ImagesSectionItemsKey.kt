package com.tornevia.android.bookbox.videodetail

// Maps a list index to the key of the image at that position.
private class ImagesSectionItemsKey(private val key: (item: String) -> Any?, private val items: List<String>) : Function1<Int, Any?> { override fun invoke(index: Int): Any? = key(items[index]) }
