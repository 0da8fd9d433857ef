/*
 * Holds two navigation arguments, a Long id and a String type, and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "id" and "type". Both from-functions throw
 * IllegalArgumentException for a missing key or a null value. So a round trip through toBundle and
 * fromBundle, or through toSavedStateHandle and fromSavedStateHandle, gives back an equal object.
 */
package com.tornevia.android.bookbox.contributelog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ContributeLogFragmentArgs(
    val id: Long,
    val type: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("type", this.type)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        result.set("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContributeLogFragmentArgs {
            // This is set before any read so that values unparcelled from this bundle load with
            // this class's loader.
            bundle.setClassLoader(ContributeLogFragmentArgs::class.java.classLoader)
            val __id : Long
            if (bundle.containsKey("id")) {
                // getLong would return 0 for an absent key, so the containsKey check above is what
                // makes id required.
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ContributeLogFragmentArgs(__id, __type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContributeLogFragmentArgs {
            // This is nullable because a SavedStateHandle can hold an explicit null under the key,
            // and that case is rejected separately from a missing key.
            val __id : Long?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __type : String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ContributeLogFragmentArgs(__id, __type)
        }
    }
}
