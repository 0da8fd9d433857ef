/*
 * Lists the actions the crew editor can send. It is a sealed interface, so a `when` over it can
 * cover every case without an else branch. Text edits carry the new value, image steps carry a
 * file or nothing, and Submit carries a callback that takes a VideoCrew.
 */
package com.tornevia.android.bookbox.creweditor

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import java.io.File

sealed interface CrewEditorEvent {
    data class Initial(val crewId: Long) : CrewEditorEvent
    data class NameChange(val value: String) : CrewEditorEvent
    data class IntroChange(val value: String) : CrewEditorEvent
    data class OfficialUrlChange(val value: String) : CrewEditorEvent
    data class CoverChange(val url: String) : CrewEditorEvent
    data class UploadImage(val file: File) : CrewEditorEvent
    data object CompressImage : CrewEditorEvent
    data class ShowSnackbar(val state: UiSnackbarState?) : CrewEditorEvent
    data object Retry : CrewEditorEvent
    data class Submit(val callback: (profile: VideoCrew) -> Unit) : CrewEditorEvent
}
