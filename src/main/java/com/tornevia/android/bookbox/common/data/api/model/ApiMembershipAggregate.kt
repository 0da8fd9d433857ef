package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

/**
 * Either list stays null when its key is missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ApiMembershipAggregate(
  val plan: List<ApiMembershipPlan>?,
  val feature: List<ApiMembershipFeature>?
)
