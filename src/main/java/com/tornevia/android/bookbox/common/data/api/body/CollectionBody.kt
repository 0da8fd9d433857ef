/*
 * Describes a collection by id, title and public flag; intro may be left out when constructing.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionBody(
    val id: Long,
    val title: String,
    val `public`: Boolean,
    val intro: String = ""
)
