/*
 * Carries two string navigation arguments, target and query, between a Bundle or a
 * SavedStateHandle and a typed data class. The two to* methods write both values under the keys
 * "target" and "query". The two from* methods read them back under those same keys, so the key
 * strings must match across all four methods. A missing key yields an empty string, while a key
 * that is present but holds null throws IllegalArgumentException.
 */
package com.tornevia.android.bookbox.searchmine

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchMyVideoFragmentArgs(
  val target: String = "",
  val query: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("target", this.target)
    result.putString("query", this.query)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("target", this.target)
    result.set("query", this.query)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchMyVideoFragmentArgs {
      // Setting this class's loader before reading lets the Bundle unparcel its contents with it.
      bundle.setClassLoader(SearchMyVideoFragmentArgs::class.java.classLoader)
      val __target : String
      if (bundle.containsKey("target")) {
        __target = bundle.getString("target") ?:
            throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.")
      } else {
        // An absent key falls back to the constructor's default, so fromBundle(Bundle()) equals
        // SearchMyVideoFragmentArgs().
        __target = ""
      }
      val __query : String
      if (bundle.containsKey("query")) {
        __query = bundle.getString("query") ?:
            throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
      } else {
        __query = ""
      }
      return SearchMyVideoFragmentArgs(__target, __query)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SearchMyVideoFragmentArgs {
      val __target : String?
      if (savedStateHandle.contains("target")) {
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
      return SearchMyVideoFragmentArgs(__target, __query)
    }
  }
}
