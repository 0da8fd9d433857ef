/*
 * Sealed set of inputs the status timeline editor handles, so a when over them can be exhaustive.
 */
package com.tornevia.android.bookbox.statustimelineeditor.presentation

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status

import java.time.LocalDate

sealed class EditorEvent {
    /**
     * Names the resource type and id the editor works on.
     */
    data class Initial(val type: ResourceType, val resourceId: Long): EditorEvent()
    data class SelectedStatus(val status: Status) : EditorEvent()
    data class SelectedDate(val date: LocalDate) : EditorEvent()
    data class Sync(val isChecked: Boolean) : EditorEvent()
    /**
     * A singleton, since submitting carries no data.
     */
    object Submit : EditorEvent()
}
