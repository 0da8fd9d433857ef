/*
 * Two optional strings, iso and name, serialized by ApiIso639JsonAdapter.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiIso639(
  val iso: String?,
  val name: String?
)
