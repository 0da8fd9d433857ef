/*
 * Converts ApiMembershipAggregate to and from a JSON object holding two arrays, plan and feature.
 * Each array is read by a list adapter that Moshi builds once from the element type. That list
 * adapter hands every element to whatever adapter Moshi resolves for ApiMembershipPlan or
 * ApiMembershipFeature. Element order in each list follows the array order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiMembershipAggregateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiMembershipAggregate>() {
  private val options: Options = Options.of("plan", "feature")

  /**
   * Types.newParameterizedType describes List<ApiMembershipPlan>, so Moshi returns a collection
   * adapter. That adapter turns a JSON null into a null list and an empty array into an empty
   * list.
   */
  private val listOfApiMembershipPlanAdapter: JsonAdapter<List<ApiMembershipPlan>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiMembershipPlan::class.java),
      emptySet(), "plan")

  private val listOfApiMembershipFeatureAdapter:
      JsonAdapter<List<ApiMembershipFeature>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiMembershipFeature::class.java), emptySet(), "feature")

  override fun fromJson(reader: JsonReader): ApiMembershipAggregate {
    reader.beginObject()
    var plan: List<ApiMembershipPlan>? = null
    var feature: List<ApiMembershipFeature>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> plan = this.listOfApiMembershipPlanAdapter.fromJson(reader)
        1 -> feature = this.listOfApiMembershipFeatureAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiMembershipAggregate(
        plan = plan,
        feature = feature
    )
  }

  /**
   * A null plan or feature list is passed straight to its list adapter. Only a null aggregate
   * itself is rejected here.
   */
  override fun toJson(writer: JsonWriter, value: ApiMembershipAggregate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plan")
    this.listOfApiMembershipPlanAdapter.toJson(writer, value.plan)
    writer.name("feature")
    this.listOfApiMembershipFeatureAdapter.toJson(writer, value.feature)
    writer.endObject()
  }

  /**
   * A capacity of 44 equals 21 + 22 + 1 characters of the result.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiMembershipAggregate").append(')') }
}
