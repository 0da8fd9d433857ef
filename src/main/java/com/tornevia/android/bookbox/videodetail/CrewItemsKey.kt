package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew

// Maps a list index to the key of the crew member at that position.
private class CrewItemsKey(private val key: (item: VideoCrew) -> Any?, private val items: List<VideoCrew>) : Function1<Int, Any?> { override fun invoke(index: Int): Any? = key(items[index]) }
