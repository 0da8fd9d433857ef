/*
 * Lists the reading-time editor's two dialog states: loading and duration.
 */
package com.tornevia.android.bookbox.readingtimeeditor

enum class ReadingTimeEditorDialog {
    ActionLoading,
    DurationDialog
}
