/*
 * Single-field JSON body that sends one Long under the key id.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdBody(val id: Long)
