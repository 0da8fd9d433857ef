/*
 * Holds a rated pick for a month, with an id, a name and a cover; all five fields are required.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MonthPick(
  val month: Int,
  val rating: Int,
  val id: Long,
  val name: String,
  val cover: String
) {
  // Hash and text follow the JSON field order, not the constructor order.
  override fun hashCode(): Int {
    // equals still comes from the data class and compares all five fields, so equal objects keep
    // equal hashes; copy and componentN still follow constructor order, where component2 is
    // rating.
    var result = month.hashCode()
    result = result * 31 + id.hashCode()
    result = result * 31 + name.hashCode()
    result = result * 31 + cover.hashCode()
    result = result * 31 + rating.hashCode()
    return result
  }

  override fun toString(): String =
      "MonthPick(month=$month, id=$id, name=$name, cover=$cover, rating=$rating)"
}
