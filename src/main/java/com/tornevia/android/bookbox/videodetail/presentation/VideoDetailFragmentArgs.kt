/*
 * Carries one required Long navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "id". Both factories throw IllegalArgumentException when
 * that key is absent, so the caller must set it first. fromSavedStateHandle also rejects a key
 * that is present but holds null.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Use the [VideoDetailFragmentArgs] class to access arguments sent to [VideoDetailFragment].
 *
 * Example usage:
 * ```
 * class VideoDetailFragment : Fragment() {
 *   private val args: VideoDetailFragmentArgs by navArgs()
 *   ...
 * }
 * ```
 */
data class VideoDetailFragmentArgs(
  val id: Long
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Uses the key "id" that fromBundle looks up, so the two round-trip.
    result.putLong("id", this.id)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideoDetailFragmentArgs {
      bundle.setClassLoader(VideoDetailFragmentArgs::class.java.classLoader)
      val __id : Long
      // The key is checked first because getLong would silently return 0 for a missing key.
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return VideoDetailFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoDetailFragmentArgs {
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        // The generic get yields Long?, so a stored null must be caught before construction.
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return VideoDetailFragmentArgs(__id)
    }
  }
}
