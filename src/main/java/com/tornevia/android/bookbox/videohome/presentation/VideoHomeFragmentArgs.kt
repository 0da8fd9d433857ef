/*
 * Carries the integer status argument of the video home screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "status". Both readers fall back to 0 when the key is
 * absent, which matches the constructor default.
 */
package com.tornevia.android.bookbox.videohome.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VideoHomeFragmentArgs(
  val status: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("status", this.status)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("status", this.status)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideoHomeFragmentArgs {
      bundle.setClassLoader(VideoHomeFragmentArgs::class.java.classLoader)
      val __status : Int
      if (bundle.containsKey("status")) {
        __status = bundle.getInt("status")
      } else {
        __status = 0
      }
      return VideoHomeFragmentArgs(__status)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoHomeFragmentArgs {
      val __status : Int?
      if (savedStateHandle.contains("status")) {
        __status = savedStateHandle["status"]
        // A key that is present but mapped to null is rejected with an exception rather than
        // defaulted to 0.
        if (__status == null) {
          throw IllegalArgumentException("Argument \"status\" of type integer does not support null values")
        }
      } else {
        __status = 0
      }
      return VideoHomeFragmentArgs(__status)
    }
  }
}
