package com.tornevia.android.bookbox.tmdbtv

/** A TMDB season's id, as TmdbTvSeason.id holds it. */
typealias TmdbSeasonId = Long

/** The id of a video of the app (0 while the season has no video yet). */
typealias VideoId = Long
