/*
 * Carries the import-link screen's two navigation arguments: an integer category and a string uri.
 * They are converted to and from a Bundle or a SavedStateHandle under the keys "category" and
 * "uri". Both readers fall back to the constructor defaults when a key is absent, so an object
 * written by toBundle and read back by fromBundle comes back equal.
 */
package com.tornevia.android.bookbox.importlink.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImportLinkFragmentArgs(
    val category: Int = 0,
    val uri: String = " "
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("category", this.category)
        result.putString("uri", this.uri)
        return result
    }

    @Suppress("unused")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["category"] = this.category
        result["uri"] = this.uri
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImportLinkFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = ImportLinkFragmentArgs::class.java.classLoader
            val __category : Int
            if (bundle.containsKey("category")) {
                __category = bundle.getInt("category")
            } else {
                __category = 0
            }
            // If the key is present but holds null, the code throws instead of using the default;
            // only a missing key takes the same default as the constructor.
            val __uri : String?
            if (bundle.containsKey("uri")) {
                __uri = bundle.getString("uri")
                if (__uri == null) {
                    throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
                }
            } else {
                __uri = " "
            }
            return ImportLinkFragmentArgs(__category, __uri)
        }

        @JvmStatic
        @Suppress("unused")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImportLinkFragmentArgs {
            // This is a nullable Int because a handle can store null under an existing key; that
            // case throws rather than falling back to 0.
            val __category : Int?
            if (savedStateHandle.contains("category")) {
                __category = savedStateHandle["category"]
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" of type integer does not support null values")
                }
            } else {
                __category = 0
            }
            val __uri : String?
            if (savedStateHandle.contains("uri")) {
                __uri = savedStateHandle["uri"]
                if (__uri == null) {
                    throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value")
                }
            } else {
                __uri = " "
            }
            return ImportLinkFragmentArgs(__category, __uri)
        }
    }
}
