/*
 * Carries one required string argument, tag, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "tag". Both readers throw IllegalArgumentException when the key
 * is absent or holds null, so a built instance always has a non-null tag.
 */
package com.tornevia.android.bookbox.usertagbooks

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserTagBooksFragmentArgs(
    val tag: String
) : NavArgs {
    /**
     * The key "tag" must match the one fromBundle reads, or a round trip loses the argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tag", this.tag)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tag", this.tag)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserTagBooksFragmentArgs {
            // Sets the loader the bundle uses when unparcelling its contents, before any value is
            // read.
            bundle.setClassLoader(UserTagBooksFragmentArgs::class.java.classLoader)
            val __tag : String?
            if (bundle.containsKey("tag")) {
                __tag = bundle.getString("tag")
                // A key that is present can still map to null, so that case is rejected on its
                // own.
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            return UserTagBooksFragmentArgs(__tag)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            UserTagBooksFragmentArgs {
            val __tag : String?
            if (savedStateHandle.contains("tag")) {
                __tag = savedStateHandle["tag"]
                // This path gives the same errors as the Bundle path for a null or absent tag.
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            return UserTagBooksFragmentArgs(__tag)
        }
    }
}
