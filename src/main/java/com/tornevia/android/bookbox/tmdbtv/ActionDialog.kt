/*
 * Tells the detail dialog which child dialog to open after a parse.
 */
package com.tornevia.android.bookbox.tmdbtv

enum class ActionDialog {
    CONFLICT, // VideoConflictDialog
    MARK, // VideoMarkDialog
}
