/*
 * Carries two Long navigation arguments, the video id and the excerpt id, to and from a Bundle or
 * a SavedStateHandle. toBundle and toSavedStateHandle write them under the keys "videoId" and
 * "id". fromBundle and fromSavedStateHandle read those same keys back and throw
 * IllegalArgumentException when either key is absent, so the key strings must match in both
 * directions.
 */
package com.tornevia.android.bookbox.videoexcerpt.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VideoExcerptFragmentArgs(
  val videoId: Long,
  val id: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("videoId", this.videoId)
    result.putLong("id", this.id)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("videoId", this.videoId)
    result.set("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideoExcerptFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.setClassLoader(VideoExcerptFragmentArgs::class.java.classLoader)
      val __videoId : Long
      // Presence is checked first because getLong falls back to 0 for a missing key, which would
      // otherwise pass silently.
      if (bundle.containsKey("videoId")) {
        __videoId = bundle.getLong("videoId")
      } else {
        throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
      }
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return VideoExcerptFragmentArgs(__videoId, __id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoExcerptFragmentArgs {
      val __videoId : Long?
      if (savedStateHandle.contains("videoId")) {
        // A SavedStateHandle can hold the key with a null value, so contains alone is not enough
        // and null is rejected separately.
        __videoId = savedStateHandle["videoId"]
        if (__videoId == null) {
          throw IllegalArgumentException("Argument \"videoId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
      }
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return VideoExcerptFragmentArgs(__videoId, __id)
    }
  }
}
