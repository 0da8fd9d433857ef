/*
 * One-method contract for injecting dependencies into a BookExcerptPosterDialog instance.
 */
package com.tornevia.android.bookbox.bookexcerptposter;

public interface BookExcerptPosterDialog_GeneratedInjector {
  void injectBookExcerptPosterDialog(BookExcerptPosterDialog bookExcerptPosterDialog);
}
