/*
 * Draws one pager page and picks the section from the page index, out of four choices: base
 * details, crew, type/genre/country and Tmdb. Text and selection edits go to the supplied
 * callbacks. Avatar picking, the calendar and crew editing are requested by writing to the shared
 * MutableState values, which this class sets but never clears.
 */
package com.tornevia.android.bookbox.videopubliceditor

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
 * Keeps no state of its own: every value shown comes from the uiState passed in at construction,
 * so new state needs a new instance.
 */
internal class VerticalPagerPage(
    private val uiState: VideoPublicEditorUiState,
    private val onDescChange: (String) -> Unit,
    private val onTitleChange: (String) -> Unit,
    private val onEpisodeChange: (Int) -> Unit,
    private val onClickInsertCrew: () -> Unit,
    private val onRemoveCrew: (VideoCrew) -> Unit,
    private val onReorderCrew: (Long, Long) -> Unit,
    private val onTypeChange: (VideoType) -> Unit,
    private val onGenreChange: (Genre) -> Unit,
    private val onCountryChange: (String) -> Unit,
    private val onTmdbChange: (String) -> Unit,
    private val onClickTmdbSearch: () -> Unit,
    private val showImageEntryState: MutableState<Boolean>,
    private val showCalendarDialogState: MutableState<Boolean>,
    private val showCrewEditorState: MutableState<VideoCrew?>,
) {
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // A page index outside 0..3 matches no branch and draws nothing.
        when (page) {
            0 -> BaseSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                avatarUrl = uiState.avatarUrl,
                title = uiState.title,
                releaseDate = uiState.releaseDateDesc,
                episode = uiState.episodeDesc,
                desc = uiState.desc,
                onDescChange = onDescChange,
                onSelectAvatar = {
                    showImageEntryState.value = true
                }, onTitleChange = onTitleChange, onEpisodeChange = onEpisodeChange,
                onClickCalendar = {
                    showCalendarDialogState.value = true
                }
            )

            // Edit stores the tapped entry in showCrewEditorState, while insert, remove and
            // reorder go straight to the callbacks.
            1 -> VideoCrewEditSection(
                crew = uiState.crew,
                canAddCrew = uiState.canAddCrew,
                onClickInsert = onClickInsertCrew,
                onClickEdit = {
                    showCrewEditorState.value = it
                },
                onClickRemove = onRemoveCrew,
                onReorder = onReorderCrew)

            // The shared type/genre/country page is fixed to video mode, with book type pinned to
            // DEFAULT and releasing to false. Its releasing and book-type callbacks do nothing, so
            // only video type, genre and country edits reach this editor.
            2 -> ResourceEditorTypeGenreCountryPage(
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

            // The Tmdb text change and the search click are passed through unchanged.
            3 -> TmdbSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                tmdb = uiState.tmdb,
                onTmdbChange = onTmdbChange,
                onClickSearch = onClickTmdbSearch
            )
        }
    }
}
