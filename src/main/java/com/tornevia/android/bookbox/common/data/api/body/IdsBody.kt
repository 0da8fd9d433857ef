/*
 * Request body carrying a list of Long ids under the key "ids".
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdsBody(val ids: List<Long>)
