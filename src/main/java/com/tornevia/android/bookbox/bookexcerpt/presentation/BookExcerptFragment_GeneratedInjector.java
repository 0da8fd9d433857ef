/*
 * Declares the single method a component uses to inject dependencies into a BookExcerptFragment.
 */
package com.tornevia.android.bookbox.bookexcerpt.presentation;

public interface BookExcerptFragment_GeneratedInjector {
  void injectBookExcerptFragment(BookExcerptFragment bookExcerptFragment);
}
