/*
 * Carries the navigation arguments of the video excerpt list screen. They can be written to and
 * read back from a Bundle or a SavedStateHandle. Both forms use the keys "id" and "item_id", so
 * the output of toBundle or toSavedStateHandle reads back into an equal object through the
 * matching factory. "id" is required, and "item_id" falls back to 0 when its key is absent.
 */
package com.tornevia.android.bookbox.videoexcerptlist

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VideoExcerptListFragmentArgs(
    val id: Long,
    val itemId: Long = 0
) : NavArgs {
    /**
     * Writes both values under the same keys that fromBundle reads, so a round trip keeps id and
     * itemId.
     */
    fun toBundle(): Bundle = bundleOf(
        "id" to this.id,
        "item_id" to this.itemId
    )
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["id"] = this.id
        it["item_id"] = this.itemId
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoExcerptListFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.setClassLoader(VideoExcerptListFragmentArgs::class.java.classLoader)
            val __id : Long
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __itemId : Long
            if (bundle.containsKey("item_id")) {
                __itemId = bundle.getLong("item_id")
            } else {
                __itemId = 0L
            }
            return VideoExcerptListFragmentArgs(__id, __itemId)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoExcerptListFragmentArgs {
            // This is nullable because reading from SavedStateHandle can give null. Once the null
            // check has thrown, the value is known to be non-null when it reaches the constructor.
            val __id : Long?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                // A key that is present but holds null is rejected, which differs from an absent
                // key.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __itemId : Long?
            if (savedStateHandle.contains("item_id")) {
                __itemId = savedStateHandle["item_id"]
                if (__itemId == null) {
                    throw IllegalArgumentException("Argument \"item_id\" of type long does not support null values")
                }
            } else {
                // An absent "item_id" gives 0L, the same default as the constructor and
                // fromBundle.
                __itemId = 0L
            }
            return VideoExcerptListFragmentArgs(__id, __itemId)
        }
    }
}
