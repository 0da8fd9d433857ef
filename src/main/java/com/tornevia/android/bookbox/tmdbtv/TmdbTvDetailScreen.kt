/*
 * Renders a detail screen listing a TV entry's seasons, driven entirely by the TmdbTvDetailUiState
 * passed in, with every user action reported through callbacks. TmdbTvDetailScreen shows a loading
 * dialog while an action runs and hands the snackbar state to SnackbarEffect. It then picks
 * between a lazy list and LoadingCard based on detailLoadingState. Once loaded, the list shows a
 * header from the private HeaderCell, a subheading text, then one card per season. The only state
 * held here is the remembered SnackbarHostState.
 */
package com.tornevia.android.bookbox.tmdbtv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard2
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.CoverUnit
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun TmdbTvDetailScreen(
    uiState: TmdbTvDetailUiState,
    onNavigationClick: () -> Unit,
    onRetry: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onParse: (id: Long) -> Unit,
    onClickItem: (UiTvSeason) -> Unit,
) {
    // remember keeps one SnackbarHostState across recompositions, so a snackbar already showing
    // survives later changes to uiState.
    val snackbarHostState = remember { SnackbarHostState() }

    // The dialog depends only on actionLoading and is drawn whatever detailLoadingState is,
    // including over a loaded list.
    if (uiState.actionLoading)
        DialogBoxLoading()

    // Dismissal is passed back through onDismissSnackbar, since snackbarState lives in uiState and
    // is not changed here.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = { onDismissSnackbar() }
    )

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "选择影片",
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { paddingValues ->
        when(uiState.detailLoadingState){
            is LoadingState.Success -> {
                // Seasons are read only in the Success branch; every other LoadingState goes to
                // LoadingCard, which gets onRetry.
                val data = uiState.seasons
                // Scaffold padding comes before fillMaxSize, so the list fills only the space left
                // inside the scaffold's bars.
                LazyColumn(modifier = Modifier.padding(paddingValues).fillMaxSize()){
                    // The header and subheader use String keys, and a Long season id never equals
                    // a String, so these rows cannot clash with season rows.
                    item(key = "header") {
                        HeaderCell(
                            modifier = Modifier
                                .fillMaxWidth().padding(horizontal = 16.dp),
                            avatar = uiState.tvAvatar,
                            title = uiState.tvTitle,
                            caption = uiState.tvCaption,
                        )
                    }
                    item(key = "subheader") {
                        Text(
                            modifier = Modifier.padding(top = 16.dp, start = 16.dp),
                            text = uiState.seasonNumber,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                    // Season ids are the item keys, so two seasons with the same id make
                    // LazyColumn throw. The follow button shows only for unmarked seasons and
                    // sends just the id to onParse. Tapping the card sends the whole UiTvSeason to
                    // onClickItem. platformRating is always passed as an empty string.
                    items(data, key = { it.id }){ season ->
                        ResourceHoriCard2(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp),
                            cover = season.avatar,
                            platformRating = "",
                            title = season.title,
                            caption = season.caption,
                            marked = season.marked,
                            rating = season.markedRating,
                            status = season.markedDesc,
                            tag = season.sourceName,
                            showFollowBtn = season.marked.not(),
                            onClick = { onClickItem(season) },
                            onClickFollow = { onParse(season.id) }
                        )
                    }
                }
            }
            else -> LoadingCard(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                loadingState = uiState.detailLoadingState,
                onRetry = onRetry
            )
        }
    }
}

/**
 * HeaderCell places the cover on the left and the title and caption stacked on the right, aligned
 * to the top.
 */
@Composable
private fun HeaderCell(
    modifier: Modifier = Modifier,
    avatar: String,
    title: String,
    caption: String,
) {

    Row(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Width is fixed by CoverUnit.ResourceNormal and aspectRatio 0.7 sets height to width /
        // 0.7; for example, a 70dp width gives a 100dp tall cover.
        CoverImage(
            modifier = Modifier
                .width(CoverUnit.ResourceNormal)
                .aspectRatio(0.7f),
            url = avatar,
            contentDescription = "avatar",
            shape = ShapeDefaults.Small
        )
        // weight(1f) gives the column all the width left after the cover, so long text wraps
        // instead of pushing the cover aside.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
            // The caption is capped at four lines, and Text's default overflow clips anything
            // longer.
            Text(
                text = caption,
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 4,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
