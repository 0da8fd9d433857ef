package com.tornevia.android.bookbox.videohomenew

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.FormLabel

internal class TotalsLabelItem(
    private val uiState: VideoHomeUiState
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyGridItemScope,
        p1: Composer,
        i: Int
    ) {
        if ((i and 0x51 == 0x10 && p1.skipping)) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -252665493,
                    i,
                    -1,
                    "com.tornevia.android.bookbox.videohomenew.VideoHomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoHomeScreen.kt:405)"
                )
            }
            FormLabel(
                text = "共 ${uiState.totals}",
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                composer = p1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
