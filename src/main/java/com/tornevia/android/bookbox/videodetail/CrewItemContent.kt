/*
 * Renders one crew member as a list row by passing its avatar, name and role description to the
 * shared celebrity item, with the click forwarded unchanged.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.ui.ResourceDetailCelebrityItem

@Composable
internal fun LazyItemScope.VideoCrewItem(crew: VideoCrew, onClick: () -> Unit) {
    run {
        val name = crew.name
        val positionName = crew.roleDesc
        val avatar = crew.avatar
        ResourceDetailCelebrityItem(avatar, name, positionName, onClick)
    }
}
