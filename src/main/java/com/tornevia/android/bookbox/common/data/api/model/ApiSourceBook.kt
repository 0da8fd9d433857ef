/*
 * Holds one book record from the API, with all eleven properties nullable and mark typed as
 * ApiBookMark. ApiSourceBookJsonAdapter maps it to and from JSON.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSourceBook(
    val id: Long?,
    val lejiId: Long?,
    val uid: Long?,
    val title: String?,
    val avatar: String?,
    val caption: String?,
    val sourceName: String?,
    val sourceUrl: String?,
    val mark: ApiBookMark?,
    val rating: String?,
    val platformRating: String?
)
