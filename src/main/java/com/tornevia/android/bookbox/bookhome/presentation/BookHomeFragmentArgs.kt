/*
 * Carries the book home screen's single integer status argument and converts it to and from a
 * Bundle or a SavedStateHandle, always under the key "status".
 */
package com.tornevia.android.bookbox.bookhome.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BookHomeFragmentArgs(
  val status: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("status", this.status)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("status", this.status)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookHomeFragmentArgs {
      // The class loader is set before any read so the bundle can unmarshal its contents with this
      // class's loader.
      bundle.classLoader = BookHomeFragmentArgs::class.java.classLoader
      val __status : Int
      if (bundle.containsKey("status")) {
        __status = bundle.getInt("status")
      } else {
        // A missing key falls back to 0, the same value as the constructor default.
        __status = 0
      }
      return BookHomeFragmentArgs(__status)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookHomeFragmentArgs {
      val __status : Int?
      if (savedStateHandle.contains("status")) {
        __status = savedStateHandle["status"]
        // A key that is present but holds null is rejected, because status is a non-null Int.
        if (__status == null) {
          throw IllegalArgumentException("Argument \"status\" of type integer does not support null values")
        }
      } else {
        __status = 0
      }
      return BookHomeFragmentArgs(__status)
    }
  }
}
