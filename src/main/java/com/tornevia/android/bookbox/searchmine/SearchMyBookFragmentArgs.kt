/*
 * Carries the target and query strings for a navigation destination and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "target" and "query". Each writer and its matching
 * reader use the same keys, so values round-trip. A missing key falls back to an empty string,
 * while a key that is present with a null value throws IllegalArgumentException.
 */
package com.tornevia.android.bookbox.searchmine

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchMyBookFragmentArgs(
  val target: String = "",
  val query: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("target", this.target)
    result.putString("query", this.query)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["target"] = this.target
    result["query"] = this.query
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchMyBookFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = SearchMyBookFragmentArgs::class.java.classLoader
      val __target : String?
      if (bundle.containsKey("target")) {
        __target = bundle.getString("target")
        // A present but null entry is rejected rather than defaulted, so a bundle built with
        // putString("target", null) throws here instead of producing an empty target.
        if (__target == null) {
          throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.")
        }
      } else {
        __target = ""
      }
      val __query : String?
      if (bundle.containsKey("query")) {
        __query = bundle.getString("query")
        if (__query == null) {
          throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
        }
      } else {
        __query = ""
      }
      return SearchMyBookFragmentArgs(__target, __query)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchMyBookFragmentArgs {
      val __target : String?
      if (savedStateHandle.contains("target")) {
        // Follows the same rules as fromBundle, using contains instead of containsKey and skipping
        // the class loader step.
        __target = savedStateHandle["target"]
        if (__target == null) {
          throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value")
        }
      } else {
        __target = ""
      }
      val __query : String?
      if (savedStateHandle.contains("query")) {
        __query = savedStateHandle["query"]
        if (__query == null) {
          throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value")
        }
      } else {
        __query = ""
      }
      return SearchMyBookFragmentArgs(__target, __query)
    }
  }
}
