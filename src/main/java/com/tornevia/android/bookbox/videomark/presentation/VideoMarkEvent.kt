/*
 * A sealed hierarchy of video mark events: each case carries only the data it needs, and the
 * data-free cases are singleton objects.
 */
package com.tornevia.android.bookbox.videomark.presentation

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark

sealed class VideoMarkEvent {
    data class Initial(val mark: VideoMark) : VideoMarkEvent()
    object Submit : VideoMarkEvent()
    /**
     * Carries every editable field at once, while SaveProgress holds just the two progress values.
     */
    data class Save(
        val status: Status,
        val rating: Int,
        val review: String,
        val progressCustom: String,
        val progressPercent: Int,
    ) : VideoMarkEvent()
    data class SaveProgress(
        val progressCustom: String,
        val progressPercent: Int,
    ) : VideoMarkEvent()
    data class SelectedEpisode(
        val selectedEpisode: String,
        val totalEpisode: Int,
        val percent: Int,
    ) : VideoMarkEvent()
    object DeleteMark: VideoMarkEvent()

}
