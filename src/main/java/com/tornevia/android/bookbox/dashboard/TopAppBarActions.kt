/*
 * Adds calendar, share and more buttons to an app bar row. The calendar and more buttons only set
 * their shared MutableState flags to true. The code that holds those states shows the year dialog
 * or the more-action sheet and must reset the flags. The share button calls onClickActionShare
 * directly.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

class TopAppBarActions(
    private val onClickActionShare: () -> Unit,
    private val showYearDialog: MutableState<Boolean>,
    private val showMoreActionSheet: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        val onClickYear = remember { { showYearDialog.value = true } }
        BbAppBarButton(
            onClick = onClickYear,
            imageVector = BbIcons.calendarMonth,
        )
        BbAppBarButton(
            onClick = onClickActionShare,
            imageVector = BbIcons.share,
        )
        val onClickMore = remember { { showMoreActionSheet.value = true } }
        BbAppBarButton(
            onClick = onClickMore,
            imageVector = BbIcons.moreVert,
        )
    }
}
