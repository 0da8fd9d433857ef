/*
 * Declares one method that injects dependencies into a ChaptersDialog.
 */
package com.tornevia.android.bookbox.bookchapters;

public interface ChaptersDialog_GeneratedInjector {
  void injectChaptersDialog(ChaptersDialog chaptersDialog);
}
