package com.tornevia.android.bookbox.videohomenew

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.ui.components.BbTab

internal class StatusTabsContent(
    private val statusItems: List<Status>,
    private val uiState: VideoHomeUiState,
    private val onClickStatus: (Status) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Runs the body unless the changed bits show the input unchanged and the composer allows
        // skipping.
        if (p2 and 0xb != 2 || !p1.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    98529911,
                    p2,
                    -1,
                    "com.tornevia.android.bookbox.videohomenew.VideoHomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoHomeScreen.kt:392)"
                )
            }
            for (status in statusItems) {
                // At most one tab is active, the one equal to the filter's status; if the filter
                // status is not in statusItems, no tab is active.
                val active = status == uiState.filter.status
                val label = status.getName(ResourceType.VIDEO)
                // Each loop pass opens and closes the same keyed group, so the remember slots line
                // up by position among the statuses.
                p1.startReplaceableGroup(-10048284)
                // Recreate the click handler only when the callback or the status changes
                val changed = p1.changed(onClickStatus) or p1.changed(status)
                var remembered = p1.rememberedValue()
                if (changed || remembered == Composer.Empty) {
                    remembered = StatusSelectClick(
                        onClickStatus = onClickStatus,
                        status = status
                    )
                    p1.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                p1.endReplaceableGroup()
                BbTab(
                    active = active,
                    label = label,
                    onClick = onClick,
                    composer = p1
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
