package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * The top bar of a detail page: back, the title once the header has scrolled away, and the
 * timer (for a marked item), share and more actions.
 */
@Composable
fun ResourceDetailAppBar(
    scrollState: LazyListState,
    title: String,
    isMarked: Boolean,
    onClickBack: () -> Unit,
    onClickTimer: () -> Unit,
    onClickShare: () -> Unit,
    onClickMore: () -> Unit,
) {
    // The title shows only once the first item, the header, has fully scrolled away; while any of
    // it is visible the bar stays blank.
    BbTopAppBar(
        title = if (scrollState.firstVisibleItemIndex > 0) title else "",
        navigationIcon = BbIcons.arrowBack,
        onNavigationClick = onClickBack,
        actions = {
            if (isMarked) BbAppBarButton(imageVector = BbIcons.timer, onClick = onClickTimer)
            BbAppBarButton(imageVector = BbIcons.share, onClick = onClickShare)
            BbAppBarButton(imageVector = BbIcons.moreVert, onClick = onClickMore)
        },
    )
}
