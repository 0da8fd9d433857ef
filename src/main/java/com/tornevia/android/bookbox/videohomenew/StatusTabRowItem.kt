package com.tornevia.android.bookbox.videohomenew

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.ui.components.BbTabRow

internal class StatusTabRowItem(
    private val statusItems: List<Status>,
    private val uiState: VideoHomeUiState,
    private val onClickStatus: (Status) -> Unit
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyGridItemScope,
        p1: Composer,
        i: Int
    ) {
        // Skips when the changed bits show nothing changed and the composer allows skipping;
        // otherwise the tab row is composed again.
        if ((i and 0x51 == 0x10 && p1.skipping)) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -463885172,
                    i,
                    -1,
                    "com.tornevia.android.bookbox.videohomenew.VideoHomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoHomeScreen.kt:386)"
                )
            }
            BbTabRow(
                selectedIndex = statusItems.indexOf(uiState.filter.status),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                tabs = composableLambda(
                    p1,
                    98529911,
                    true,
                    StatusTabsContent(
                        statusItems = statusItems,
                        uiState = uiState,
                        onClickStatus = onClickStatus
                    )
                ),
                composer = p1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
