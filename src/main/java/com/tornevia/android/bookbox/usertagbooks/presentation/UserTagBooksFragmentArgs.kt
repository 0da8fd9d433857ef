/*
 * Converts the single required "tag" navigation argument between a Bundle or SavedStateHandle and
 * a typed value. toBundle and toSavedStateHandle write it under the key "tag". fromBundle and
 * fromSavedStateHandle read it back under that same key and throw IllegalArgumentException when
 * the key is absent or its value is null.
 */
package com.tornevia.android.bookbox.usertagbooks.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserTagBooksFragmentArgs(
  val tag: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tag", this.tag)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["tag"] = this.tag
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserTagBooksFragmentArgs {
      // Sets this class's loader on the bundle before reading, so any values unparcelled from it
      // resolve against that loader.
      bundle.setClassLoader(UserTagBooksFragmentArgs::class.java.classLoader)
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        // A key that is present but mapped to null is rejected separately from a missing key, so
        // the two cases give different messages.
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return UserTagBooksFragmentArgs(__tag)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserTagBooksFragmentArgs {
      val __tag : String?
      if (savedStateHandle.contains("tag")) {
        __tag = savedStateHandle["tag"]
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return UserTagBooksFragmentArgs(__tag)
    }
  }
}
