/*
 * Closed set of inputs for updating a video's genre; because it is sealed, a when over it must
 * cover every case without an else.
 */
package com.tornevia.android.bookbox.updatevideogenre

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre

sealed interface UpdateVideoGenreEvent {

    data class Initial(val videoId: Long): UpdateVideoGenreEvent

    data class TypeChange(val value: VideoType) : UpdateVideoGenreEvent

    data class GenreChange(val value: Genre) : UpdateVideoGenreEvent

    data object Submit : UpdateVideoGenreEvent

    data object DismissSnackbar: UpdateVideoGenreEvent
}
