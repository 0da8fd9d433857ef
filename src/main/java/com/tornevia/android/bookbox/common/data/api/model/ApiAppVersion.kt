/*
 * Version record with text fields for version, content, download and created, plus an active flag;
 * each is nullable, so any JSON key may be absent.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAppVersion(
    @Json(name = "version")
    val version: String?,
    @Json(name = "content")
    val content: String?,
    @Json(name = "download")
    val download: String?,
    @Json(name = "created")
    val created: String?,
    @Json(name = "active")
    val active: Boolean?,
)
