/*
 * Plan record of five optional fields, nested in ApiMembershipAggregate's plan list.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMembershipPlan(
  val id: Long?,
  val name: String?,
  val desc: String?,
  val price: Int?,
  val originalPrice: Int?
)
