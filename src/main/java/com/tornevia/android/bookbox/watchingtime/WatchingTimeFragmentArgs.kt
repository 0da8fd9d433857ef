/*
 * Holds the one required Long argument, id, for the watching-time screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "id". Both readers throw
 * IllegalArgumentException when the key is absent rather than falling back to a default.
 */
package com.tornevia.android.bookbox.watchingtime

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WatchingTimeFragmentArgs(
  val id: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WatchingTimeFragmentArgs {
      bundle.setClassLoader(WatchingTimeFragmentArgs::class.java.classLoader)
      val __id : Long
      // The key is checked first because getLong returns 0 for a missing key, which would look the
      // same as a real id of 0.
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return WatchingTimeFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WatchingTimeFragmentArgs {
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // A key that is present but holds null is also rejected, because id is a non-null Long.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return WatchingTimeFragmentArgs(__id)
    }
  }
}
