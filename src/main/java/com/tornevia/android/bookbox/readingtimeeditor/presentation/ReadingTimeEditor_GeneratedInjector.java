/*
 * Declares the one hook through which a ReadingTimeEditor gets its dependencies injected.
 */
package com.tornevia.android.bookbox.readingtimeeditor.presentation;

public interface ReadingTimeEditor_GeneratedInjector {
  void injectReadingTimeEditor(ReadingTimeEditor readingTimeEditor);
}
