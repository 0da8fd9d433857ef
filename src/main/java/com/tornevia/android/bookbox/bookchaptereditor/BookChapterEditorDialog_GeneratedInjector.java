/*
 * Declares the method a component uses to inject members into a BookChapterEditorDialog.
 */
package com.tornevia.android.bookbox.bookchaptereditor;

public interface BookChapterEditorDialog_GeneratedInjector {
  void injectBookChapterEditorDialog(BookChapterEditorDialog bookChapterEditorDialog);
}
