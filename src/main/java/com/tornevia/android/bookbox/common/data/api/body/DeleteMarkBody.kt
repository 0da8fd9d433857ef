/*
 * JSON body holding a list of ids plus a flag sent under the key delete_all.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteMarkBody(val ids: List<Long>, @Json(name = "delete_all") val deleteAll: Boolean)
