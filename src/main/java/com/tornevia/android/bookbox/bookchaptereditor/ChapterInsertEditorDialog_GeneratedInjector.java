/*
 * Declares the method a component uses to inject members into a ChapterInsertEditorDialog.
 */
package com.tornevia.android.bookbox.bookchaptereditor;

public interface ChapterInsertEditorDialog_GeneratedInjector {
  void injectChapterInsertEditorDialog(ChapterInsertEditorDialog chapterInsertEditorDialog);
}
