/*
 * Declares the method through which a BookTabFragment receives its injected members.
 */
package com.tornevia.android.bookbox.booktab.presentation.booktab;

public interface BookTabFragment_GeneratedInjector {
  void injectBookTabFragment(BookTabFragment bookTabFragment);
}
