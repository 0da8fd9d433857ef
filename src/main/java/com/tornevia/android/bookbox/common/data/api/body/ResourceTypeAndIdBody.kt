/*
 * Request body pairing a resource type string with a numeric id.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResourceTypeAndIdBody(val type: String, val id: Long)
