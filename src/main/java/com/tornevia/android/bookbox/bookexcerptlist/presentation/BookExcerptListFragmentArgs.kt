/*
 * Holds the single required Long argument named "id" for BookExcerptListFragment and converts it
 * to and from a Bundle and a SavedStateHandle, both under the key "id". Both factory functions
 * throw IllegalArgumentException when the key is absent. The SavedStateHandle path also rejects a
 * key that is present but holds null.
 */
package com.tornevia.android.bookbox.bookexcerptlist.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BookExcerptListFragmentArgs(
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
    fun fromBundle(bundle: Bundle): BookExcerptListFragmentArgs {
      // The class loader is set on the bundle before any value is read.
      bundle.setClassLoader(BookExcerptListFragmentArgs::class.java.classLoader)
      val __id : Long
      if (bundle.containsKey("id")) {
        // The key is checked first, so getLong returns the stored value rather than its default of
        // 0.
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return BookExcerptListFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookExcerptListFragmentArgs {
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        // The stored value is read as Long?, so an entry explicitly set to null passes the
        // contains check and is caught below.
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return BookExcerptListFragmentArgs(__id)
    }
  }
}
