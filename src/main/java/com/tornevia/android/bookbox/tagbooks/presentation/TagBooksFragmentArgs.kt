/*
 * Carries the single required "tag" argument for the tag-books screen, converting it to and from a
 * Bundle or a SavedStateHandle under the same "tag" key. Both companion readers reject an absent
 * key or a null value with IllegalArgumentException, so every instance they return holds a
 * non-null tag.
 */
package com.tornevia.android.bookbox.tagbooks.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TagBooksFragmentArgs(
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
    fun fromBundle(bundle: Bundle): TagBooksFragmentArgs {
      // Gives the bundle this class's own class loader before any value is read from it.
      bundle.setClassLoader(TagBooksFragmentArgs::class.java.classLoader)
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        // A key that is present but null fails with its own message, apart from the missing-key
        // case below.
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return TagBooksFragmentArgs(__tag)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TagBooksFragmentArgs {
      val __tag : String?
      if (savedStateHandle.contains("tag")) {
        // The handle's generic get is typed here by __tag as String?, so a non-String value under
        // "tag" is not converted.
        __tag = savedStateHandle["tag"]
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return TagBooksFragmentArgs(__tag)
    }
  }
}
