/*
 * Cached body of one recall entry; only id and created are required, and every other field
 * defaults to null.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class CachedDailyRecallContent(
    val id: Long,
    val created: Instant,
    val excerpt: String? = null,
    val review: String? = null,
    val page: Int? = null,
    val chapter: String? = null,
    val chapterIndex: Int? = null,
    val images: String? = null,
    val title: String? = null,
    val intro: String? = null,
    val fullRating: Int? = null,
    val episode: Int? = null,
) {

    companion object {
        /**
         * Null gives an empty list; "a###b###" splits into a, b and a trailing blank piece, which
         * the filter drops, giving [a, b].
         */
        fun splitImages(images: String?): List<String> {
            return images.orEmpty()
                .split("###")
                .filter(String::isNotBlank)
        }
    }
}
