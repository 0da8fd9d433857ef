/*
 * Declares the single hook through which the graph fills a BookExcerptSquareFragment's injected
 * members.
 */
package com.tornevia.android.bookbox.bookexcerptsquare;

public interface BookExcerptSquareFragment_GeneratedInjector {
  void injectBookExcerptSquareFragment(BookExcerptSquareFragment bookExcerptSquareFragment);
}
