/*
 * Carries the book excerpt list screen's navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle. Both pairs use the keys "id" and "item_id", so a value written by
 * toBundle or toSavedStateHandle is read back by the matching from method. id is required, while
 * itemId falls back to 0 when it is absent.
 */
package com.tornevia.android.bookbox.bookexcerptlist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BookExcerptListFragmentArgs(
  val id: Long,
  val itemId: Long = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    result.putLong("item_id", this.itemId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("item_id", this.itemId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookExcerptListFragmentArgs {
      bundle.classLoader = BookExcerptListFragmentArgs::class.java.classLoader
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __itemId : Long
      if (bundle.containsKey("item_id")) {
        __itemId = bundle.getLong("item_id")
      } else {
        // A missing item_id gives 0L, matching the constructor default; for example, a bundle
        // holding only id 7 yields id 7 and itemId 0.
        __itemId = 0L
      }
      return BookExcerptListFragmentArgs(__id, __itemId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BookExcerptListFragmentArgs {
      // Reading through the handle's untyped get yields a nullable Long, so a key stored with a
      // null value is rejected here, whereas getLong in fromBundle cannot return null.
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __itemId : Long?
      if (savedStateHandle.contains("item_id")) {
        __itemId = savedStateHandle["item_id"]
        if (__itemId == null) {
          throw IllegalArgumentException("Argument \"item_id\" of type long does not support null values")
        }
      } else {
        __itemId = 0L
      }
      return BookExcerptListFragmentArgs(__id, __itemId)
    }
  }
}
