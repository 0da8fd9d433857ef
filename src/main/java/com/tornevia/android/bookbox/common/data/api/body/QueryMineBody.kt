/*
 * Request body with target, query, page and limit; sort defaults to "-created" when it is not
 * given.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryMineBody(val target: String,val query: String, val page: Int, val limit: Int, val sort: String = "-created")
