/*
 * Carries the book list's single integer status argument to and from a Bundle or a
 * SavedStateHandle under the key "status"; when the key is absent, both readers fall back to 0.
 */
package com.tornevia.android.bookbox.booklist.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BookListFragmentArgs(
  val status: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("status", this.status)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("status", this.status)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookListFragmentArgs {
      bundle.setClassLoader(BookListFragmentArgs::class.java.classLoader)
      val __status : Int
      if (bundle.containsKey("status")) {
        // getInt is only reached when the key exists, so a bundle holding status 2 gives
        // BookListFragmentArgs(2).
        __status = bundle.getInt("status")
      } else {
        __status = 0
      }
      return BookListFragmentArgs(__status)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookListFragmentArgs {
      val __status : Int?
      if (savedStateHandle.contains("status")) {
        __status = savedStateHandle["status"]
        // A stored null is rejected rather than defaulted, because status is a non-null Int; a
        // missing key still yields 0.
        if (__status == null) {
          throw IllegalArgumentException("Argument \"status\" of type integer does not support null values")
        }
      } else {
        __status = 0
      }
      return BookListFragmentArgs(__status)
    }
  }
}
