/*
 * Holds the two required Long navigation arguments, bookId and id, and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "bookId" and "id". The to-methods write both keys.
 * The from-methods need both keys and throw IllegalArgumentException if either is absent; the
 * SavedStateHandle version also throws if a value is null.
 */
package com.tornevia.android.bookbox.bookexcerpt.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BookExcerptFragmentArgs(
        val bookId: Long,
        val id: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("bookId", this.bookId)
        result.putLong("id", this.id)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("bookId", this.bookId)
        result.set("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookExcerptFragmentArgs {
            bundle.setClassLoader(BookExcerptFragmentArgs::class.java.classLoader)
            val __bookId : Long
            // A present key is accepted with any long value, including 0. Only an absent key
            // throws, because there is no default to fall back on.
            if (bundle.containsKey("bookId")) {
                __bookId = bundle.getLong("bookId")
            } else {
                throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
            }
            val __id : Long
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            // Keys are checked in the order bookId, then id, so a bundle that lacks both reports
            // only bookId.
            return BookExcerptFragmentArgs(__bookId, __id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookExcerptFragmentArgs {
            // A SavedStateHandle can map a key to null, so presence and non-null are checked
            // separately. For example, a present bookId holding null throws the null-value error,
            // not the missing-argument error.
            val __bookId : Long?
            if (savedStateHandle.contains("bookId")) {
                __bookId = savedStateHandle["bookId"]
                if (__bookId == null) {
                    throw IllegalArgumentException("Argument \"bookId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
            }
            val __id : Long?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return BookExcerptFragmentArgs(__bookId, __id)
        }
    }
}
