/*
 * Two dialog cases: existing resource with pending URL, or plain conflict.
 */
package com.tornevia.android.bookbox.importlink

sealed class ActionDialog {
    data class ExistDialog(
        val existResourceId: Long,
        val pendingSourceUrl: String,
    ) : ActionDialog()

    object ConflictDialog : ActionDialog()
}
