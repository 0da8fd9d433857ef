/*
 * Request body holding a passport string and an integer code type.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendCodeBody(val passport: String, val codeType: Int)
