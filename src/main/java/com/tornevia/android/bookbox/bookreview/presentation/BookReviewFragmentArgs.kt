/*
 * Holds the book review screen's required long navigation argument, id, and converts it to and
 * from a Bundle or a SavedStateHandle, both keyed by "id". Reading from either source throws
 * IllegalArgumentException when the key is absent, so any navigation to this screen must supply
 * it.
 */
package com.tornevia.android.bookbox.bookreview.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BookReviewFragmentArgs(
  val id: Long
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): BookReviewFragmentArgs {
      // Points the bundle at this class's class loader before it reads any values.
      bundle.setClassLoader(BookReviewFragmentArgs::class.java.classLoader)
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return BookReviewFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookReviewFragmentArgs {
      // Nullable because a SavedStateHandle can hold null under a present key. That case fails
      // with its own message, separate from a missing key.
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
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
