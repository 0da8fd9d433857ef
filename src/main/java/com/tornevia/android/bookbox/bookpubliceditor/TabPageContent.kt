/*
 * Renders one page of the book editor's tabbed pager, chosen by page index. Page 0 shows the base
 * fields, page 1 the author list, and page 2 the type, genre and country picker; any other index
 * renders nothing. Every field value comes from a single uiState snapshot, and every edit is
 * forwarded to the matching callback. Apart from two remembered click handlers the page holds no
 * state of its own. Those handlers write into the shared delegates, which lets the caller react to
 * image and author taps.
 */
package com.tornevia.android.bookbox.bookpubliceditor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.presentation.model.UiAuthor
import com.tornevia.android.bookbox.common.ui.AuthorEditSection
import com.tornevia.android.bookbox.common.ui.ResourceEditorTypeGenreCountryPage

internal class TabPageContent(private val uiState: BookPublicEditorUiState,
                             private val onTitleChange: (String) -> Unit,
                             private val onAliasChange: (String) -> Unit,
                             private val onSeriesChange: (String) -> Unit,
                             private val onPagesChange: (String) -> Unit,
                             private val onDescChange: (String) -> Unit,
                             private val onPublishTimeChange: (String) -> Unit,
                             private val onClickInsertAuthor: () -> Unit,
                             private val onClickRemoveAuthor: (UiAuthor) -> Unit,
                             private val onReorderAuthor: (from: Long, to: Long) -> Unit,
                             private val onReleasingChange: (Boolean) -> Unit,
                             private val onTypeChange: (BookType) -> Unit,
                             private val onGenreChange: (Genre) -> Unit,
                             private val onCountryChange: (String) -> Unit,
                             private val showImageEntryDelegate: MutableState<Boolean>,
                             private val showAuthorEditorDelegate: MutableState<UiAuthor?>
):Function4<PagerScope, Int, Composer, Int, Unit> {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(@Suppress("UNUSED_PARAMETER") pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
    if(isTraceInProgress()) {
      traceEventStart(-1322014202, changed, -1, "com.tornevia.android.bookbox.bookpubliceditor.BookPublicEditorScreen.<anonymous>.<anonymous>.<anonymous> (BookPublicEditorScreen.kt:219)")
    }
    // Each branch opens its own replaceable group with a distinct key, so when the page index
    // changes the composer replaces the old content instead of matching it slot by slot.
    when(page) {
      0 -> {
        composer.startReplaceableGroup(-2060941498)
        // Reuse the same click handler across recompositions
        composer.startReplaceableGroup(-2060941092)
        // Composer.Empty means nothing has been stored here yet. The handler is built on the first
        // composition and reused afterwards, so it keeps the delegate it was first built with even
        // if a later instance passes another one.
        var onClickImage = composer.rememberedValue()
        if(onClickImage == Composer.Empty) {
          onClickImage = ShowImageEntryAction(showImageEntryDelegate)
          composer.updateRememberedValue(onClickImage)
        }
        composer.endReplaceableGroup()
        BaseSection(Modifier.fillMaxWidth(), uiState.avatarUrl, uiState.title, uiState.alias, uiState.desc, uiState.publishTime, uiState.series, uiState.pages,
            onClickImage as () -> Unit, onTitleChange, onAliasChange, onSeriesChange, onPagesChange, onDescChange,
            onPublishTimeChange, composer, 100663302, 0, 0)
        composer.endReplaceableGroup()
      }
      1 -> {
        composer.startReplaceableGroup(-2060940624)
        // Reuse the same click handler across recompositions
        composer.startReplaceableGroup(-2060940384)
        // For example, tapping an author in the list stores that UiAuthor in
        // showAuthorEditorDelegate through this remembered handler.
        var onClickAuthor = composer.rememberedValue()
        if(onClickAuthor == Composer.Empty) {
          onClickAuthor = ShowAuthorEditorAction(showAuthorEditorDelegate)
          composer.updateRememberedValue(onClickAuthor)
        }
        composer.endReplaceableGroup()
        AuthorEditSection(uiState.author, uiState.canAddAuthor, onClickInsertAuthor,
            onClickAuthor as (UiAuthor) -> Unit, onClickRemoveAuthor, onReorderAuthor,
            composer, 0x0c08)
        composer.endReplaceableGroup()
      }
      2 -> {
        composer.startReplaceableGroup(-2060940052)
        // The resource type is fixed to BOOK and the video type to MOVIE, with a video-type
        // handler that discards changes. The single current country is passed as a one-element
        // list.
        ResourceEditorTypeGenreCountryPage(Modifier.fillMaxWidth(), ResourceType.BOOK, uiState.currentType, VideoType.MOVIE, uiState.releasing,
            uiState.genreItems, uiState.currentGenre, uiState.countryItems, listOf(uiState.currentCountry), onReleasingChange,
            onTypeChange, IgnoreVideoType, onGenreChange, onCountryChange, composer, 19139638, 48, 0)
        composer.endReplaceableGroup()
      }
      else -> {
        // Indices past 2 emit an empty group, which keeps the group structure balanced.
        composer.startReplaceableGroup(-2060939245)
        composer.endReplaceableGroup()
      }
    }
    if(isTraceInProgress()) traceEventEnd()
  }
}
