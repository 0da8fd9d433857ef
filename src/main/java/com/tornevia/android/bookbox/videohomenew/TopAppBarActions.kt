package com.tornevia.android.bookbox.videohomenew

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

internal class TopAppBarActions(
    private val onClickSearch: () -> Unit,
    private val onClickFilter: () -> Unit,
    private val uiState: VideoHomeUiState,
    private val showListStyleSheet: MutableState<Boolean>
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        bbTopAppBar: RowScope,
        p1: Composer,
        i: Int
    ) {
        // Skips the whole body only when the changed bits mark the parameters as unchanged and the
        // composer allows skipping; otherwise all three buttons are emitted again.
        if ((i and 0x51 == 0x10 && p1.skipping)) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1489002744,
                    i,
                    -1,
                    "com.tornevia.android.bookbox.videohomenew.VideoHomeScreen.<anonymous>.<anonymous> (VideoHomeScreen.kt:258)"
                )
            }
            BbAppBarButton(
                icon = BbIcons.search,
                onClick = onClickSearch,
                composer = p1
            )
            val c: () -> Unit
            // The group key must stay fixed so the remembered handler is found in the same slot on
            // every recomposition.
            p1.startReplaceableGroup(1525604432)
            // The click handler is created once and kept for the lifetime of the composition
            var remembered = p1.rememberedValue()
            // Composer.Empty marks a slot that has never been filled; only then is a new handler
            // built, so later recompositions reuse the first instance.
            if (remembered == Composer.Empty) {
                remembered = ShowListStyleSheetClick(showListStyleSheet = showListStyleSheet)
                p1.updateRememberedValue(remembered)
            }
            c = remembered as () -> Unit
            p1.endReplaceableGroup()
            BbAppBarButton(
                icon = BbIcons.viewModule,
                onClick = c,
                composer = p1
            )
            // The filter icon uses the primary color while a filter is active and onSurface
            // otherwise, so the state is visible in the bar.
            BbAppBarButton(
                onClick = onClickFilter,
                icon = BbIcons.filterListBorder,
                tint = if (uiState.isFilter()) {
                    // Each branch opens its own group with a distinct key, and the group is closed
                    // after either branch, so switching the color keeps the slot table balanced.
                    p1.startReplaceableGroup(1525604824)
                    MaterialTheme.colorScheme.primary
                } else {
                    p1.startReplaceableGroup(1525604863)
                    MaterialTheme.colorScheme.onSurface
                }.also {
                    p1.endReplaceableGroup()
                },
                composer = p1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
