/*
 * Holds the single required Long id argument for the reading-time fragment and converts it to and
 * from a Bundle or SavedStateHandle under the key "id"; both readers throw
 * IllegalArgumentException when the argument is missing.
 */
package com.tornevia.android.bookbox.readingtime

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class ReadingTimeFragmentArgs(
  public val id: Long,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReadingTimeFragmentArgs {
      bundle.setClassLoader(ReadingTimeFragmentArgs::class.java.classLoader)
      val __id : Long
      // The key is checked first because getLong gives 0 for an absent key, which could not be
      // told apart from a real id of 0.
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return ReadingTimeFragmentArgs(__id)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReadingTimeFragmentArgs {
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // A key that is present but holds null is rejected here, since the id is a non-null Long.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return ReadingTimeFragmentArgs(__id)
    }
  }
}
