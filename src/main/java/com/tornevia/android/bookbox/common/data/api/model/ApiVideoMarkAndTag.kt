/*
 * Pairs a video mark with its tag list; either may be null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideoMarkAndTag(
    val mark: ApiVideoMark?,
    val tags: List<ApiCommonTag>?
)
