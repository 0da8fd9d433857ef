/*
 * Carries one string argument, stored under the key "uri", for the import-link screen and converts
 * it to and from a Bundle or a SavedStateHandle. Both readers fall back to an empty string when
 * the key is absent. They reject a key that is present but holds null. So toBundle followed by
 * fromBundle gives back an equal object.
 */
package com.tornevia.android.bookbox.importlink

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImportVideoLinkFragmentArgs(
    val uri: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uri", this.uri)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("uri", this.uri)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImportVideoLinkFragmentArgs {
            bundle.classLoader = ImportVideoLinkFragmentArgs::class.java.classLoader
            val __uri : String?
            if (bundle.containsKey("uri")) {
                __uri = bundle.getString("uri")
                // A null value under a present key is an error, unlike a missing key, which is
                // accepted.
                if (__uri == null) {
                    throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key gives the same empty-string default as the constructor parameter.
                __uri = ""
            }
            return ImportVideoLinkFragmentArgs(__uri)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ImportVideoLinkFragmentArgs {
            val __uri : String?
            if (savedStateHandle.contains("uri")) {
                __uri = savedStateHandle["uri"]
                if (__uri == null) {
                    throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value")
                }
            } else {
                // This mirrors fromBundle, so both sources yield "" when nothing was passed.
                __uri = ""
            }
            return ImportVideoLinkFragmentArgs(__uri)
        }
    }
}
