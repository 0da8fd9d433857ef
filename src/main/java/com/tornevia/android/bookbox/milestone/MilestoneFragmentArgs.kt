/*
 * Navigation arguments holding one boolean, videofirst, which defaults to false. Both conversion
 * pairs, Bundle and SavedStateHandle, use the same key, so a value written by one side reads back
 * unchanged through its partner.
 */
package com.tornevia.android.bookbox.milestone

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MilestoneFragmentArgs(
  val videofirst: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("videofirst", this.videofirst)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("videofirst", this.videofirst)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MilestoneFragmentArgs {
      // The class loader is set on the bundle before any value is read.
      bundle.setClassLoader(MilestoneFragmentArgs::class.java.classLoader)
      val __videofirst : Boolean
      if (bundle.containsKey("videofirst")) {
        __videofirst = bundle.getBoolean("videofirst")
      } else {
        __videofirst = false
      }
      return MilestoneFragmentArgs(__videofirst)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MilestoneFragmentArgs {
      val __videofirst : Boolean?
      if (savedStateHandle.contains("videofirst")) {
        __videofirst = savedStateHandle["videofirst"]
        // A present key holding null is rejected with IllegalArgumentException. Only a missing key
        // falls back to false.
        if (__videofirst == null) {
          throw IllegalArgumentException("Argument \"videofirst\" of type boolean does not support null values")
        }
      } else {
        __videofirst = false
      }
      return MilestoneFragmentArgs(__videofirst)
    }
  }
}
