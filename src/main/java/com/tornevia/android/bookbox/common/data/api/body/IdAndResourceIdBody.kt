/*
 * JSON body pairing an id with a resource id sent under the key resource_id.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdAndResourceIdBody(
    val id: Long,
    @Json(name = "resource_id") val resourceId: Long,
)
