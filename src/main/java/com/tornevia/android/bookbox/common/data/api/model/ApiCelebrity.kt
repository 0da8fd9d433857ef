/*
 * Holds a booklist-adjacent record: four nullable strings read by ApiCelebrityJsonAdapter.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCelebrity (
    val name: String?,
    val avatar: String?,
    val intro: String?,
    val officialUrl: String?,
)
