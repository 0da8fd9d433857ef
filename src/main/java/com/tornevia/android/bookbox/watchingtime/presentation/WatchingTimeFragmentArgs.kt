/*
 * Carries the single required Long id for this screen under the key "id" and converts it between a
 * Bundle or a SavedStateHandle and the typed object. Both factory methods throw
 * IllegalArgumentException when the key is absent, so callers always receive a concrete id.
 */
package com.tornevia.android.bookbox.watchingtime.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WatchingTimeFragmentArgs(
    val id: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WatchingTimeFragmentArgs {
            bundle.classLoader = WatchingTimeFragmentArgs::class.java.classLoader
            val __id : Long
            if (bundle.containsKey("id")) {
                // getLong is reached only after containsKey succeeds, so a missing key throws
                // instead of silently defaulting to 0.
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return WatchingTimeFragmentArgs(__id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WatchingTimeFragmentArgs {
            val __id : Long?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                // A key that is present with a null value is rejected, because id is a non-null
                // Long.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return WatchingTimeFragmentArgs(__id)
        }
    }
}
