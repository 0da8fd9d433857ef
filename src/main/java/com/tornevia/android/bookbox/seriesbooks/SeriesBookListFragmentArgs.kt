/*
 * Carries the series name between navigation and the fragment. The name is written into a Bundle
 * or SavedStateHandle under the key "name", and the two companion factories read it back. Writers
 * and readers must agree on that key. A missing key or a null value on either read path throws
 * IllegalArgumentException, because no default exists.
 */
package com.tornevia.android.bookbox.seriesbooks

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The series list's argument, as the graph's action_to_series_books sends it (found nowhere;
 * written like the other navigation Args classes from BookDetailFragmentDirections.ActionToSeriesBooks).
 */
public data class SeriesBookListFragmentArgs(
  public val name: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("name", this.name)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("name", this.name)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SeriesBookListFragmentArgs {
      // Set before any lookup, so values this bundle unparcels are loaded with this class's
      // loader.
      bundle.setClassLoader(SeriesBookListFragmentArgs::class.java.classLoader)
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        // A present key holding null is rejected just like an absent key, because name is
        // non-null.
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      return SeriesBookListFragmentArgs(__name)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SeriesBookListFragmentArgs {
      val __name : String?
      if (savedStateHandle.contains("name")) {
        // The value is read as String?, so null is checked here exactly as in fromBundle.
        __name = savedStateHandle["name"]
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      return SeriesBookListFragmentArgs(__name)
    }
  }
}
