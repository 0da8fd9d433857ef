/*
 * Two optional strings, name and url, serialized by ApiLinkJsonAdapter.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLink(
  val name: String?,
  val url: String?
)
