/*
 * Carries the one required Long id for the review screen and converts it to and from a Bundle or
 * SavedStateHandle under the key "id". Both readers throw IllegalArgumentException when the key is
 * absent, so a missing id fails on read instead of falling back to a default.
 */
package com.tornevia.android.bookbox.bookreview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BookReviewFragmentArgs(
  val id: Long,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["id"] = this.id
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookReviewFragmentArgs {
      bundle.setClassLoader(BookReviewFragmentArgs::class.java.classLoader)
      val __id : Long
      // getLong returns 0 for a missing key, so presence is checked first rather than silently
      // accepting 0.
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return BookReviewFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookReviewFragmentArgs {
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // A key that is present but holds null is rejected, because id must be a non-null Long.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return BookReviewFragmentArgs(__id)
    }
  }
}
