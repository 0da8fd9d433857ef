/*
 * Lists, by name, the two dialog states the watching-time editor can show.
 */
package com.tornevia.android.bookbox.watchingtimeeditor

enum class WatchingTimeEditorDialog {
    DurationDialog, ActionLoading
}
