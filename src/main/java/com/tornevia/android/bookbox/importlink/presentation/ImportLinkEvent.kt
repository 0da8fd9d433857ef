/*
 * Sealed set of events: Initial and SelectedType each carry a ResourceType, while Parse and
 * ShowSnackBar each carry a link string.
 */
package com.tornevia.android.bookbox.importlink.presentation

import com.tornevia.android.bookbox.common.ResourceType

sealed class ImportLinkEvent {
    data class Initial(val type: ResourceType): ImportLinkEvent()
    data class SelectedType(val type: ResourceType): ImportLinkEvent()
    data class Parse(val link: String): ImportLinkEvent()
    data class ShowSnackBar(val link: String): ImportLinkEvent()
}
