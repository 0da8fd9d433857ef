/*
 * Holds one video's detail screen as a single immutable value, with most values already formatted
 * as text and every field defaulted, so it can be built with no arguments.
 */
package com.tornevia.android.bookbox.common.presentation.model

import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew

/**
 * Defaults differ by field: sourceName starts as placeholder text and progressLabel as "0%", which
 * matches progressValue 0f, while the other text fields start empty.
 */
data class UiVideoDetail(
    val avatar: String = "",
    val title: String = "",
    val sourceName: String = "暂无",
    val sourceUrl: String = "",
    val publishTime: String = "",
    val country: String = "",
    val episodeCount: String = "",
    val duration: String = "",
    val typeName: String = "",
    val platformRatingLabel: String = "",
    val platformRatingValue: String = "",
    val statusAndTime: String = "",
    val rating: Float = 0f,
    val progressLabel: String = "0%",
    val progressValue: Float = 0f,
    val comment: String = "",
    val tags: List<String> = emptyList(),
    val desc: String = "",
    val crew: List<VideoCrew> = emptyList(),
    val links: List<Link> = emptyList(),
    val genre: List<Genre> = emptyList()
)
