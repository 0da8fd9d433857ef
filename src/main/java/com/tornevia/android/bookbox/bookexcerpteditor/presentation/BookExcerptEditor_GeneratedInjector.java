/*
 * Declares the single method a component uses to inject dependencies into a BookExcerptEditor.
 */
package com.tornevia.android.bookbox.bookexcerpteditor.presentation;

public interface BookExcerptEditor_GeneratedInjector {
  void injectBookExcerptEditor(BookExcerptEditor bookExcerptEditor);
}
