/*
 * Account record of nine optional fields; ApiMeJsonAdapter maps them, renaming vipLifetime to the
 * JSON key lifetime.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMe(
  val id: Long?,
  val name: String?,
  val avatar: String?,
  val vipExpiry: String?,
  val vipLifetime: Boolean?,
  val created: String?,
  val token: String?,
  val tokenExpiry: String?,
  val role: Int?
)
