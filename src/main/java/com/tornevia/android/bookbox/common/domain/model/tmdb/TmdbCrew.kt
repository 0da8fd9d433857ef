/*
 * Holds one TMDB crew credit and maps it to a VideoCrew, choosing the crew type from job and
 * department and linking the TMDB person page by id.
 */
package com.tornevia.android.bookbox.common.domain.model.tmdb

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType

data class TmdbCrew (
    val id: Long,
    val name: String,
    val originalName: String,
    val knownForDepartment: String,
    val profilePath: String,
    val creditId: String,
    val department: String,
    val job: String
) {
    /**
     * Job is checked before department, so a director in Writing becomes DIRECTOR. Other Writing
     * jobs become WRITER, and everything else becomes PRODUCTION. The raw job string is kept as
     * the label.
     */
    fun toVideoCrew() = VideoCrew(
        0L,
        name,
        profilePath,
        "",
        false,
        0,
        "https://www.themoviedb.org/person/$id",
        if (job == "Director") VideoCrewType.DIRECTOR else if (department == "Writing") VideoCrewType.WRITER else VideoCrewType.PRODUCTION,
        job,
        "",
        0
    )
}
