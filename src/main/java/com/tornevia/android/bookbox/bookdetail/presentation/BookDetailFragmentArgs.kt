/*
 * Navigation arguments for the book detail screen, holding one required Long id stored under the
 * key "id". The id is written to and read back from either a Bundle or a SavedStateHandle. Both
 * from factories throw IllegalArgumentException when the key is missing, and the SavedStateHandle
 * path also rejects a stored null.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BookDetailFragmentArgs(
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
    fun fromBundle(bundle: Bundle): BookDetailFragmentArgs {
      // Sets the class loader before reading, which a Bundle needs in order to unparcel values.
      bundle.setClassLoader(BookDetailFragmentArgs::class.java.classLoader)
      val __id : Long
      if (bundle.containsKey("id")) {
        // getLong returns 0 for an absent key, so containsKey is checked first to avoid treating a
        // missing id as 0.
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return BookDetailFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookDetailFragmentArgs {
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        // Read as a nullable Long because a SavedStateHandle can hold null under an existing key.
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return BookDetailFragmentArgs(__id)
    }
  }
}
