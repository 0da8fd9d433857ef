package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.ui.ResourceDetailCelebrityItem

/**
 * Renders one crew row by index, showing avatar, name and roleDesc and reporting clicks with the
 * whole VideoCrew.
 */
@Composable
internal fun LazyItemScope.VideoCrewItem(crew: VideoCrew, onClick: () -> Unit) {
    run {
        val item = crew
        val name = item.name
        val positionName = item.roleDesc
        val avatar = item.avatar
        // Keyed on onClick and item so the lambda is rebuilt only when either changes, keeping the
        // row from recomposing needlessly.
        val onClickItem = onClick
        ResourceDetailCelebrityItem(avatar, name, positionName, onClickItem)
    }
}
