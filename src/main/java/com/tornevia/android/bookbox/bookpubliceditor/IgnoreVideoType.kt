/*
 * Supplies a video-type change handler that discards every selection it receives.
 */
package com.tornevia.android.bookbox.bookpubliceditor

import com.tornevia.android.bookbox.common.VideoType

internal object IgnoreVideoType:Function1<VideoType, Unit> {

  override fun invoke(@Suppress("UNUSED_PARAMETER") videoType: VideoType) {
    // do nothing
  }
}
