/*
 * Holds the iso and name strings of one ApiIso3166 entry; both may be null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiIso3166(
    val iso: String?,
    val name: String?
)
