/*
 * Groups dashboard counters: excerpts, reviews, shelves, completed books, a total, reading time,
 * and four counts for current items.
 */
package com.tornevia.android.bookbox.common.domain.model

data class Dashboard(
    val excerptCount: Int,
    val reviewCount: Int,
    val collectionCount: Int,//collectionCount(书架数量)
    val completedCount: Int,//completedCount(已读完图书)
    val totals: Int,
    val readingTime: Int,
    //current reading
    val currentWantTo: Int,
    val currentWatching: Int,
    val currentCompleted: Int,
    val currentPaused: Int,
)
