/*
 * Carries a URL and a pcMode flag, and neither may be null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiParseNeedDomResponse(
    val url: String,
    val pcMode: Boolean,
)
