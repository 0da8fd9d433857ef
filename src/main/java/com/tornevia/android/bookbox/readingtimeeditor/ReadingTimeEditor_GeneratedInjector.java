/*
 * Declares the single hook through which a ReadingTimeEditor receives its injected dependencies.
 */
package com.tornevia.android.bookbox.readingtimeeditor;

public interface ReadingTimeEditor_GeneratedInjector {
  void injectReadingTimeEditor(ReadingTimeEditor readingTimeEditor);
}
