/*
 * Three optional strings, name, base and vip, serialized by ApiMembershipFeatureJsonAdapter.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMembershipFeature(
  val name: String?,
  val base: String?,
  val vip: String?
)
