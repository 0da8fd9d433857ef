/*
 * Groups three counts (videos, videolists and reviews) into one value.
 */
package com.tornevia.android.bookbox.common.domain.model

data class VideoTodayDashboard(
    val videoCount: Int,
    val videolistCount: Int,
    val reviewCount: Int,
)
