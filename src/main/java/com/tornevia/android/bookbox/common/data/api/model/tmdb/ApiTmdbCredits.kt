/*
 * Holds the cast and crew lists of a credits response. Either list may be null, and equality,
 * hashing and toString are written by hand over both lists.
 */
package com.tornevia.android.bookbox.common.data.api.model.tmdb

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiTmdbCredits(
    @Json(name = "cast") val cast: List<ApiTmdbCast>?,
    @Json(name = "crew") val crew: List<ApiTmdbCrew>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiTmdbCredits) return false
        // List equality compares the elements in order, using ApiTmdbCast's and ApiTmdbCrew's own
        // equals.
        if (cast != other.cast) return false
        if (crew != other.crew) return false

        return true
    }

    /**
     * A null list hashes to 0, so credits with both lists null hash to 0.
     */
    override fun hashCode(): Int {
        var result = cast.hashCode()
        result = 31 * result + (crew.hashCode())
        return result
    }

    override fun toString(): String {
        return "ApiTmdbCredits(cast=$cast, crew=$crew)"
    }
}
