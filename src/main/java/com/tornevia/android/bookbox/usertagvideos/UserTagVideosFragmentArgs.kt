/*
 * Holds the single required tag argument and moves it to and from a Bundle or a SavedStateHandle
 * under the key "tag". Both from methods throw IllegalArgumentException when the key is absent and
 * when it maps to null, so a built instance always has a non-null tag.
 */
package com.tornevia.android.bookbox.usertagvideos

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserTagVideosFragmentArgs(
  val tag: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tag", this.tag)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tag", this.tag)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserTagVideosFragmentArgs {
      // Sets this class's loader on the bundle before reading, so any unparcelling the read
      // triggers can resolve app classes.
      bundle.setClassLoader(UserTagVideosFragmentArgs::class.java.classLoader)
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        // A key that is present but holds null gets its own message, separate from the missing-key
        // case below.
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return UserTagVideosFragmentArgs(__tag)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserTagVideosFragmentArgs {
      val __tag : String?
      if (savedStateHandle.contains("tag")) {
        __tag = savedStateHandle["tag"]
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return UserTagVideosFragmentArgs(__tag)
    }
  }
}
