/*
 * Sealed set of events for the link-import screen, covering setup, text and clipboard input,
 * snackbar control, parsing, dialog dismissal and a success callback.
 */
package com.tornevia.android.bookbox.importlink

import com.tornevia.android.bookbox.common.ResourceType

sealed interface ImportLinkEvent {
    data class Initial(val type: ResourceType, val url: String) : ImportLinkEvent
    data class InputTextChange(val value: String) : ImportLinkEvent
    data class ClipboardHasUrl(val url: String) : ImportLinkEvent
    /**
     * Label defaults to empty and action to null, so a snackbar can be shown with only a message.
     */
    data class ShowSnackbar(val message:String, val actionLabel: String = "", val action: (()->Unit)? = null) : ImportLinkEvent
    data object DismissSnackbar : ImportLinkEvent
    data class HandleSuccess(val action: ()->Unit) : ImportLinkEvent
    data object Parse : ImportLinkEvent
    data object DismissDialog : ImportLinkEvent
}
