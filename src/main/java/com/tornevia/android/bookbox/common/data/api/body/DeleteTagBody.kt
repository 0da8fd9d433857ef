/*
 * JSON body with a list of tag strings and a flag sent under the key also_delete_item.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteTagBody(
    val tag: List<String>,
    @Json(name = "also_delete_item") val alsoDeleteItem: Boolean,
)
