/*
 * Holds page and limit integers, both required when parsed.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagingBody(val page: Int, val limit: Int)
