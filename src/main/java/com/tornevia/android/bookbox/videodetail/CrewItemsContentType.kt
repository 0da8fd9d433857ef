/*
 * Adapts a per-crew content-type function to list indices; an index outside items throws
 * IndexOutOfBoundsException.
 */
package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew

private class CrewItemsContentType(private val contentType: (item: VideoCrew) -> Any?, private val items: List<VideoCrew>) : Function1<Int, Any?> { override fun invoke(index: Int): Any? = contentType.invoke(items[index]) }
