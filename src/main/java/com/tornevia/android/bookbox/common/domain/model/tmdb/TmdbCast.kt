/*
 * Holds one TMDB cast credit and maps it to a VideoCrew, filling the other positional arguments
 * with fixed values and building a TMDB person link from id.
 */
package com.tornevia.android.bookbox.common.domain.model.tmdb

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType

data class TmdbCast (
        val id: Long,
        val name: String,
        val originalName: String,
        val knownForDepartment: String,
        val profilePath: String,
        val creditId: String,
        val character: String,
        val order: Int
) {
        /**
         * The type is always CAST with a fixed Chinese label, and the character is passed through;
         * originalName, creditId and order are dropped.
         */
        fun toVideoCrew() = VideoCrew(
                0L,
                name,
                profilePath,
                "",
                false,
                0,
                "https://www.themoviedb.org/person/$id",
                VideoCrewType.CAST,
                "演员",
                character,
                0
        )
}
