/*
 * Holds a series id plus video and book ids defaulting to zero.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeriesDeleteItemBody(val id: Long, val videoId: Long = 0, val bookId: Long = 0)
