/*
 * Shared column list that the VideoDao queries splice into their SELECT. Every column is qualified
 * by alias a, so each such query must alias videoData as a.
 */
@file:JvmName("VideoDaoKt")

package com.tornevia.android.bookbox.common.data.cache.daos

const val VIDEO_PROPERTY_SQL: String =
"a.videoId, a.uid, a.title, a.avatar, a.originalName, a.alias, a.publishTime, " +
        "a.releaseDate, a.`desc`, a.duration, a.episodes, a.season," +
        "a.director, a.`cast`, a.country, a.language," +
        "a.links, a.sourceName, a.sourceUrl, a.created, " +
        "a.links, a.platformRating, a.type, a.dataIsReady, a.tmdb "
