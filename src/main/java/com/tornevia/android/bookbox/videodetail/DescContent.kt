package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.common.ui.ResourceDetailDescSection

/**
 * The description item; a tap expands the text through the shared showDesc state.
 */
@Composable
internal fun LazyItemScope.DescContent(
    uiState: VideoDetailUiState,
    showDesc: MutableState<Boolean>,
) {
    ResourceDetailDescSection(
        desc = uiState.data.desc,
        onClick = remember { ShowDescAction(showDesc) },
    )
}
