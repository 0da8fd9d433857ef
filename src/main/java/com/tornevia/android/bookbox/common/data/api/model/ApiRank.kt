/*
 * Rank record holding user fields, a year, several boolean flags and a list of ApiRankItem
 * entries, and every property is nullable, so any of them may be absent.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRank(
    val id: Long?,
    val type: Int?,
    val uid: Long?,
    val username: String?,
    val userAvatar: String?,
    val year: Int?,
    val good: Boolean?,
    val covers: String?,
    val `public`: Boolean?,
    val owner: Boolean?,
    val items: List<ApiRankItem>?,
)
