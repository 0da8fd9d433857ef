/*
 * Series details; videoIds and bookIds default to empty lists when a caller leaves them out.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeriesBody(val id: Long, val name: String, val cover: String, val backdrop: String, val desc: String, val type: Int, val videoIds: List<Long> = emptyList(), val bookIds: List<Long> = emptyList())
