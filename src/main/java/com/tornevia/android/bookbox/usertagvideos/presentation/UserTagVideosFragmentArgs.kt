/*
 * Carries the one required "tag" string argument into a fragment, converting it to and from a
 * Bundle or a SavedStateHandle under the key "tag". The two from* factories check the stored value
 * and throw IllegalArgumentException when the key is absent or maps to null, so every instance
 * built through them holds a non-null tag.
 */
package com.tornevia.android.bookbox.usertagvideos.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserTagVideosFragmentArgs(
    val tag: String
) : NavArgs {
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
        fun fromBundle(bundle: Bundle): UserTagVideosFragmentArgs {
            bundle.setClassLoader(UserTagVideosFragmentArgs::class.java.classLoader)
            val __tag : String?
            if (bundle.containsKey("tag")) {
                __tag = bundle.getString("tag")
                // A key that is present but mapped to null is rejected apart from a missing key,
                // so each case gets its own error message.
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            // Reaching here means __tag passed the null check above, so it can be handed to the
            // non-null String constructor parameter.
            return UserTagVideosFragmentArgs(__tag)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserTagVideosFragmentArgs {
            val __tag : String?
            if (savedStateHandle.contains("tag")) {
                __tag = savedStateHandle["tag"]
                // As with the Bundle path, a stored null is refused, and a missing key is refused
                // in the else branch below.
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            return UserTagVideosFragmentArgs(__tag)
        }
    }
}
