/*
 * Separates movie content from TV content with two fixed values.
 */
package com.tornevia.android.bookbox.common.domain.model.tmdb

enum class TmdbVideoType { MOVIE, TV }
