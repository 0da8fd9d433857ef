/*
 * Copies a video crew member into its UI model field for field, taking the role text from
 * roleDesc.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.model.UiVideoCrew
import javax.inject.Inject

class UiVideoCrewMapper @Inject constructor() : UiMapper<VideoCrew, UiVideoCrew> {

    override fun mapToView(input: VideoCrew) = UiVideoCrew(
        id = input.id,
        name = input.name,
        avatar = input.avatar,
        intro = input.intro,
        role = input.roleDesc
    )

}
