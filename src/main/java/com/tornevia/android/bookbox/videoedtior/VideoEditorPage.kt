/*
 * Renders one page of the video editor pager, chosen by page index: 0 for the basic fields, 1 for
 * the crew list, 2 for type, genre and country. Values are read from VideoEditorUiState, and edits
 * go back through the passed callbacks. Dialogs and the crew editor open by writing to the passed
 * MutableState holders. Any other page index renders nothing.
 */
package com.tornevia.android.bookbox.videoedtior

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.ui.ResourceEditorTypeGenreCountryPage
import com.tornevia.android.bookbox.common.ui.VideoCrewEditSection

/**
 * The MutableState parameters are only written here, never read, so showing and hiding the
 * matching dialogs depends on whoever reads them.
 */
@Composable
fun PagerScope.ResourceEditorPage(
    page: Int,
    uiState: VideoEditorUiState,
    onDescChange: (String) -> Unit,
    onTitleChange: (String) -> Unit,
    onEpisodeChange: (Int) -> Unit,
    onDurationChange: (Int) -> Unit,
    onClickInsertCrew: () -> Unit,
    onRemoveCrew: (VideoCrew) -> Unit,
    onReorderCrew: (Long, Long) -> Unit,
    onTypeChange: (VideoType) -> Unit,
    onGenreChange: (Genre) -> Unit,
    onCountryChange: (String) -> Unit,
    showImageEntry: MutableState<Boolean>,
    showCalendarDialog: MutableState<Boolean>,
    showSourceDialog: MutableState<Boolean>,
    showCrewEditor: MutableState<VideoCrew?>
) {
    when (page) {
        0 -> {
            // Avatar, calendar and source clicks only set their flags to true. Title, description,
            // episode and duration edits are passed straight to the callbacks.
            BaseSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                avatarUrl = uiState.avatarUrl,
                title = uiState.title,
                releaseDate = uiState.releaseDateDesc,
                episode = uiState.episodeDesc,
                duration = uiState.durationDesc,
                desc = uiState.desc,
                sourceName = uiState.sourceName,
                onDescChange = onDescChange,
                onSelectAvatar = { showImageEntry.value = true },
                onTitleChange = onTitleChange,
                onEpisodeChange = onEpisodeChange,
                onDurationChange = onDurationChange,
                onClickCalendar = { showCalendarDialog.value = true },
                onClickSource = { showSourceDialog.value = true }
            )
        }
        1 -> {
            // Editing a crew member stores that member in showCrewEditor, so a non-null value
            // names the member to edit. Insert, remove and reorder go directly to the callbacks,
            // with reorder taking two Long values.
            VideoCrewEditSection(
                crew = uiState.crew,
                canAddCrew = uiState.canAddCrew,
                onClickInsert = onClickInsertCrew,
                onClickEdit = {
                    showCrewEditor.value = it
                },
                onClickRemove = onRemoveCrew,
                onReorder = onReorderCrew
            )
        }
        2 -> {
            // The shared type, genre and country page is given ResourceType.VIDEO. Book type is
            // fixed to DEFAULT and releasing to false, and their change callbacks are empty, so
            // only video type, genre and country edits have any effect.
            ResourceEditorTypeGenreCountryPage(
                modifier = Modifier.fillMaxWidth(),
                targetType = ResourceType.VIDEO,
                bookType = BookType.DEFAULT,
                videoType = uiState.currentType,
                releasing = false,
                genreItems = uiState.genreItems,
                checkedGenre = uiState.currentGenre,
                countryItems = uiState.countryItems,
                checkCountry = uiState.currentCountry,
                onReleasingChange = {},
                onBookTypeChange = {},
                onVideoTypeChange = onTypeChange,
                onGenreChange = onGenreChange,
                onCountryChange = onCountryChange,
            )
        }
    }
}
