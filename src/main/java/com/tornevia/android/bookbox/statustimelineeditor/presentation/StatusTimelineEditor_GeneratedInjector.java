/*
 * Declares the method through which Hilt injects members into StatusTimelineEditor.
 */
package com.tornevia.android.bookbox.statustimelineeditor.presentation;

public interface StatusTimelineEditor_GeneratedInjector {
  void injectStatusTimelineEditor(StatusTimelineEditor statusTimelineEditor);
}
