/*
 * Shows a scrollable list of rich reviews under a top bar whose close icon calls
 * onNavigationClick. The list opens at the index in uiState.scrollTo, and each review becomes a
 * padded, full-width card. Clicks on a card and on its resource area each return that review to
 * the caller through separate callbacks.
 */
package com.tornevia.android.bookbox.timelinerichreview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.ReviewCard
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.designsystem.components.ThemePreviews
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

@Composable
fun TimelineRichReviewScreen(
    uiState: TimelineRichReviewUiState,
    onNavigationClick: () -> Unit,
    onClickReview: (RichReview) -> Unit,
    onClickResource: (RichReview) -> Unit,
){
    // The initial index is read only when this state is first remembered, so a later change to
    // uiState.scrollTo does not scroll the list.
    val lazyListState =
        rememberLazyListState(
            initialFirstVisibleItemIndex = uiState.scrollTo
        )
    // The content padding from the scaffold is applied to the list so the cards are laid out below
    // the top bar.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick
            )
        }
    ) { paddings ->
        LazyColumn(
            modifier = Modifier.padding(paddings),
            state = lazyListState
        ) {
            // With no reviews, the list holds one item under a fixed key, and that item draws
            // nothing.
            if (uiState.items.isEmpty()){
                item(key = "empty_section") {
                }
            }
            // Keys come from the review ids, so each id must be unique within items because
            // Compose rejects duplicate keys. Stable keys also keep the scroll position when items
            // are inserted or reordered.
            items(items = uiState.items, key = { it.id }) { richReview ->
                ReviewCard(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    title = richReview.title,
                    intro = richReview.intro,
                    time = richReview.formatCreated(),
                    resourceTitle = richReview.resourceTitle,
                    resourceAvatar = richReview.resourceAvatar,
                    onClick = { onClickReview(richReview) },
                    onClickResource = {
                        onClickResource(richReview)
                    }
                )
            }
        }
    }
}

@ThemePreviews
@Composable
private fun ExcerptPreview() {
    BbTheme {

    }
}
