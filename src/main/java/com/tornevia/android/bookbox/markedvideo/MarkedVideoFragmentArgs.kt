/*
 * Holds the screen's two navigation arguments, status and category, and converts them to and from
 * a Bundle and a SavedStateHandle under the same keys. Both readers fall back to 1 and an empty
 * string when a key is absent. Both throw when category is present but null, and
 * fromSavedStateHandle also throws for a null status. So writing with toBundle or
 * toSavedStateHandle and reading back gives an equal object.
 */
package com.tornevia.android.bookbox.markedvideo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MarkedVideoFragmentArgs(
    val status: Int = 1,
    val category: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("status", this.status)
        result.putString("category", this.category)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("status", this.status)
        result.set("category", this.category)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarkedVideoFragmentArgs {
            bundle.classLoader = MarkedVideoFragmentArgs::class.java.classLoader
            val __status : Int
            if (bundle.containsKey("status")) {
                // getInt returns a primitive and cannot yield null, so unlike the SavedStateHandle
                // path, status needs no null check here.
                __status = bundle.getInt("status")
            } else {
                __status = 1
            }
            val __category : String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
                // A key that is present but mapped to null is an error, not a reason to fall back
                // to the empty default.
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                __category = ""
            }
            return MarkedVideoFragmentArgs(__status, __category)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MarkedVideoFragmentArgs {
            val __status : Int?
            if (savedStateHandle.contains("status")) {
                // The handle may hold a null under the key, so the value is read as a nullable Int
                // and rejected before it can be unboxed into the non-null field.
                __status = savedStateHandle["status"]
                if (__status == null) {
                    throw IllegalArgumentException("Argument \"status\" of type integer does not support null values")
                }
            } else {
                __status = 1
            }
            val __category : String?
            if (savedStateHandle.contains("category")) {
                __category = savedStateHandle["category"]
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
                }
            } else {
                __category = ""
            }
            return MarkedVideoFragmentArgs(__status, __category)
        }
    }
}
