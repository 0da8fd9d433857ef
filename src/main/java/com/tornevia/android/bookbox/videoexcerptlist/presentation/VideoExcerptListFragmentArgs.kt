/*
 * Holds the two Long navigation arguments for the video excerpt list screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "id" and "item_id". Both readers require
 * "id" and throw IllegalArgumentException when it is absent. A missing "item_id" becomes 0,
 * matching the constructor default, so a round trip through either container gives back an equal
 * instance.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VideoExcerptListFragmentArgs(
  val id: Long,
  val itemId: Long = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    result.putLong("item_id", this.itemId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("item_id", this.itemId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideoExcerptListFragmentArgs {
      // Sets the class loader on the bundle before any key is read from it.
      bundle.setClassLoader(VideoExcerptListFragmentArgs::class.java.getClassLoader())
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __itemId : Long
      if (bundle.containsKey("item_id")) {
        __itemId = bundle.getLong("item_id")
      } else {
        // Same fallback as the constructor default, so a bundle written without "item_id" reads
        // back as 0.
        __itemId = 0L
      }
      return VideoExcerptListFragmentArgs(__id, __itemId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoExcerptListFragmentArgs {
      // Nullable because SavedStateHandle lookups return Long?, and a key can exist with a stored
      // null value.
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // A key that is present but holds null is rejected here instead of falling back to a
        // default.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __itemId : Long?
      if (savedStateHandle.contains("item_id")) {
        __itemId = savedStateHandle["item_id"]
        if (__itemId == null) {
          throw IllegalArgumentException("Argument \"item_id\" of type long does not support null values")
        }
      } else {
        // Only a missing key falls back to 0; a null stored under "item_id" throws above.
        __itemId = 0L
      }
      return VideoExcerptListFragmentArgs(__id, __itemId)
    }
  }
}
