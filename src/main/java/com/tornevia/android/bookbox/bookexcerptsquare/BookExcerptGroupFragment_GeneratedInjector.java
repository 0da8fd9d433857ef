package com.tornevia.android.bookbox.bookexcerptsquare;

/**
 * Hilt calls this to fill the fragment's injected fields; the fragment itself is passed in, not
 * created here.
 */
public interface BookExcerptGroupFragment_GeneratedInjector {
  void injectBookExcerptGroupFragment(BookExcerptGroupFragment bookExcerptGroupFragment);
}
