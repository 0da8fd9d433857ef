/*
 * Maps a pager page index to one of four book-editor screens: main details, authors, extra fields,
 * and type/genre/country. Every screen reads from the same BookEditorUiState snapshot and sends
 * user edits back through the constructor callbacks. The class keeps no state of its own, so new
 * values appear only when it is rebuilt with a fresh uiState. Page extends PagerScope, so it can
 * be called only from inside a pager's page content.
 */
package com.tornevia.android.bookbox.bookeditor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.presentation.model.UiAuthor
import com.tornevia.android.bookbox.common.ui.AuthorEditSection
import com.tornevia.android.bookbox.common.ui.ResourceEditorTypeGenreCountryPage

class BookEditorPages(
    private val uiState: BookEditorUiState,
    private val onSelectTemplate: () -> Unit,
    private val onTitleChange: (String) -> Unit,
    private val onPublisherChange: (String) -> Unit,
    private val onDescChange: (String) -> Unit,
    private val onClickInsertAuthor: () -> Unit,
    private val onRemoveAuthor: (UiAuthor) -> Unit,
    private val onReorderAuthor: (Long, Long) -> Unit,
    private val onFieldChange: (field: BookEditorField.FieldType, value: String) -> Unit,
    private val onReleasingChange: (Boolean) -> Unit,
    private val onTypeChange: (BookType) -> Unit,
    private val onGenreChange: (Genre) -> Unit,
    private val onCountryChange: (String) -> Unit,
    private val onShowImageEntry: () -> Unit,
    private val onClickSource: () -> Unit,
    private val onEditAuthor: (UiAuthor) -> Unit,
) {
    @Composable
    fun PagerScope.Page(page: Int) {
        // Any index other than 0 to 3 draws nothing, because this when has no else branch.
        when (page) {
            // On the main page, avatar selection opens the image entry through onShowImageEntry.
            0 -> MainPager(
                Modifier.fillMaxWidth(),
                state = uiState,
                onSelectAvatar = onShowImageEntry,
                onSelectTemplate = onSelectTemplate,
                onTitleChange = onTitleChange,
                onPublisherChange = onPublisherChange,
                onDescChange = onDescChange,
                onClickSource = onClickSource
            )

            1 -> AuthorEditSection(
                author = uiState.author,
                canAddAuthor = uiState.canAddAuthor,
                onClickInsertAuthor = onClickInsertAuthor,
                onClickEditAuthor = onEditAuthor,
                onClickRemoveAuthor = onRemoveAuthor,
                onReorder = onReorderAuthor
            )

            // Only this page adds its own horizontal padding and vertical scrolling here, and
            // rememberScrollState keeps the scroll position while the page stays composed.
            2 -> ExtraPager(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .verticalScroll(rememberScrollState()),
                fieldItems = uiState.extraFieldItems,
                onFieldChange = onFieldChange
            )

            // This shared resource page is fixed to a book target, with videoType pinned to MOVIE
            // and video type changes ignored, so only book type edits reach onTypeChange.
            3 -> ResourceEditorTypeGenreCountryPage(
                modifier = Modifier.fillMaxWidth(),
                targetType = ResourceType.BOOK,
                bookType = uiState.currentType,
                videoType = VideoType.MOVIE,
                releasing = uiState.releasing,
                genreItems = uiState.genreItems,
                checkedGenre = uiState.currentGenre,
                countryItems = uiState.countryItems,
                checkCountry = listOf(uiState.currentCountry),
                onReleasingChange = onReleasingChange,
                onBookTypeChange = onTypeChange,
                onVideoTypeChange = {},
                onGenreChange = onGenreChange,
                onCountryChange = onCountryChange
            )
        }
    }
}
