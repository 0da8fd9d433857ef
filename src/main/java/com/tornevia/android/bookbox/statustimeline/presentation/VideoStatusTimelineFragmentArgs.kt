/*
 * Holds the one required Long argument, id, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "id". Both readers throw IllegalArgumentException when the key is
 * absent.
 */
package com.tornevia.android.bookbox.statustimeline.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VideoStatusTimelineFragmentArgs(
  val id: Long
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideoStatusTimelineFragmentArgs {
      bundle.setClassLoader(VideoStatusTimelineFragmentArgs::class.java.classLoader)
      val __id : Long
      // The containsKey check is needed because getLong returns 0 for a missing key, which could
      // not be told apart from a real id of 0.
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return VideoStatusTimelineFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoStatusTimelineFragmentArgs {
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // A SavedStateHandle can hold null under the key, which a non-null Long id cannot accept.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return VideoStatusTimelineFragmentArgs(__id)
    }
  }
}
