/*
 * Carries one required integer navigation argument, type, and writes it to or reads it from a
 * Bundle or SavedStateHandle under that key. Both readers throw IllegalArgumentException when the
 * key is missing and never fall back to a default.
 */
package com.tornevia.android.bookbox.monthlysummarize.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MonthlySummarizeFragmentArgs(
  val type: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("type", this.type)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MonthlySummarizeFragmentArgs {
      // Points the bundle at this class's loader before any value is read.
      bundle.classLoader = MonthlySummarizeFragmentArgs::class.java.classLoader
      val __type : Int
      // The key check comes first because getInt returns 0 for an absent key, and 0 could not be
      // told apart from a stored value.
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return MonthlySummarizeFragmentArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MonthlySummarizeFragmentArgs {
      val __type : Int?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        // A key that is present but holds null is rejected separately, since the argument is a
        // non-null Int.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return MonthlySummarizeFragmentArgs(__type)
    }
  }
}
