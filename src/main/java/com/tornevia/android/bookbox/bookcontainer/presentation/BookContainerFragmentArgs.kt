/*
 * Converts the required Long id argument between a navigation Bundle, a SavedStateHandle and this
 * typed object, always using the key "id". Both readers throw IllegalArgumentException when that
 * key is absent, so a missing argument fails at once instead of turning into a default value.
 */
package com.tornevia.android.bookbox.bookcontainer.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BookContainerFragmentArgs(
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
    fun fromBundle(bundle: Bundle): BookContainerFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = BookContainerFragmentArgs::class.java.classLoader
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return BookContainerFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookContainerFragmentArgs {
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // A key that is present but holds null is rejected with its own message, because the Long
        // id allows no null value.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return BookContainerFragmentArgs(__id)
    }
  }
}
