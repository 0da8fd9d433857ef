/*
 * Converts the single Long navigation argument "id" between a typed value and either a Bundle or a
 * SavedStateHandle. The to-methods write it under the key "id", and the from-factories read it
 * back. The factories throw IllegalArgumentException when the key is absent.
 */
package com.tornevia.android.bookbox.readingtime.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReadingTimeFragmentArgs(
    val id: Long
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putLong("id", id)
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        it["id"] = id
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ReadingTimeFragmentArgs(
            id = bundle.run {
                // The class loader is set before any read so the bundle unparcels its values with
                // this class's loader.
                classLoader = ReadingTimeFragmentArgs::class.java.classLoader
                if (!containsKey("id")) {
                    throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
                }
                getLong("id")
            },
        )

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) = ReadingTimeFragmentArgs(
            id = savedStateHandle.run {
                if (!contains("id")) {
                    throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
                }
                // A key that is present but holds null is rejected separately, because id is a
                // non-null Long.
                get<Long>("id")
                    ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
            },
        )
    }
}
