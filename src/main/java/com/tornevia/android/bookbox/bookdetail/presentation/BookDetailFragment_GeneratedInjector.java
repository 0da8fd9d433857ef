/*
 * Declares the single method through which a BookDetailFragment receives its injected members.
 */
package com.tornevia.android.bookbox.bookdetail.presentation;

public interface BookDetailFragment_GeneratedInjector {
  void injectBookDetailFragment(BookDetailFragment bookDetailFragment);
}
