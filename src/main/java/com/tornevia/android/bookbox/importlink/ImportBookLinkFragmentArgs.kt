/*
 * Moves the book link import screen's single uri argument between this data class, a Bundle and a
 * SavedStateHandle under the "uri" key. A missing key yields the default of one space, and a key
 * that holds null throws IllegalArgumentException.
 */
package com.tornevia.android.bookbox.importlink

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImportBookLinkFragmentArgs(
  val uri: String = " "
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("uri", this.uri)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["uri"] = this.uri
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImportBookLinkFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(ImportBookLinkFragmentArgs::class.java.classLoader)
      val __uri : String?
      if (bundle.containsKey("uri")) {
        __uri = bundle.getString("uri")
        if (__uri == null) {
          throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
        }
      } else {
        __uri = " "
      }
      return ImportBookLinkFragmentArgs(__uri)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImportBookLinkFragmentArgs {
      val __uri : String?
      if (savedStateHandle.contains("uri")) {
        __uri = savedStateHandle["uri"]
        if (__uri == null) {
          throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value")
        }
      } else {
        __uri = " "
      }
      return ImportBookLinkFragmentArgs(__uri)
    }
  }
}
