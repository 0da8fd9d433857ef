/*
 * Request body for a paged search query against one site, chosen by siteId.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResourceBySourceBody(val siteId: Long, val query: String, val page: Int)
