/*
 * Holds the marked-book screen's two navigation arguments, status and category, and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "status" and "category". Each reader
 * uses the constructor default when a key is absent. Both readers reject a category stored as
 * null, and fromSavedStateHandle also rejects a null status.
 */
package com.tornevia.android.bookbox.markedbook

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MarkedBookFragmentArgs(
  val status: Int = 1,
  val category: String = ""
) : NavArgs {
  @Suppress("DEPRECATION")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("status", this.status)
    result.putString("category", this.category)
    return result
  }

  /**
   * Writes the same keys as toBundle, so each form round-trips through its matching from-method.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("status", this.status)
    result.set("category", this.category)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MarkedBookFragmentArgs {
      // Set before any read so stored values are unparceled with the loader that loaded this
      // class.
      bundle.setClassLoader(MarkedBookFragmentArgs::class.java.classLoader)
      val __category : String?
      return MarkedBookFragmentArgs(
          if (bundle.containsKey("status")) {
            bundle.getInt("status")
          } else {
            // A missing key gives 1, the same as the constructor default.
            1
          },
          if (bundle.containsKey("category")) {
            __category = bundle.getString("category")
            // A present but null category throws instead of falling back, because the property is
            // a non-null String.
            if (__category == null) {
              throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
            }
            __category
          } else {
            ""
          }
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MarkedBookFragmentArgs {
      val __status : Int?
      if (savedStateHandle.contains("status")) {
        __status = savedStateHandle["status"]
        // A status stored as null is an error here, while a missing key falls back to 1 below.
        if (__status == null) {
          throw IllegalArgumentException("Argument \"status\" of type integer does not support null values")
        }
      } else {
        __status = 1
      }
      val __category : String?
      if (savedStateHandle.contains("category")) {
        __category = savedStateHandle["category"]
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
        }
      } else {
        __category = ""
      }
      return MarkedBookFragmentArgs(
          __status,
          __category
      )
    }
  }
}
