/*
 * Holds a crew's id and name as navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "id" and "name". The two writers and the two readers must agree
 * on those keys. A reader throws IllegalArgumentException when either key is absent or when name
 * is null, so no default is ever filled in.
 */
package com.tornevia.android.bookbox.crewvideos

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CrewVideosFragmentArgs(
  val id: Long,
  val name: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    result.putString("name", this.name)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["id"] = this.id
    result["name"] = this.name
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): CrewVideosFragmentArgs {
      // Set before the first read, since a Bundle built from a parcel is unparcelled lazily with
      // its class loader.
      bundle.classLoader = CrewVideosFragmentArgs::class.java.classLoader
      val __id : Long
      // The containsKey check matters because getLong returns 0 for an absent key, which would
      // quietly turn a missing id into crew 0.
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      return CrewVideosFragmentArgs(__id, __name)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CrewVideosFragmentArgs {
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // The handle's value is read as Long?, so an id stored as null is caught here rather than
        // unboxed.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (savedStateHandle.contains("name")) {
        __name = savedStateHandle["name"]
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      return CrewVideosFragmentArgs(__id, __name)
    }
  }
}
