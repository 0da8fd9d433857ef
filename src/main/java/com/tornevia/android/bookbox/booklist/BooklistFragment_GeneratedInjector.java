/*
 * Declares the method through which dependencies are injected into an existing BooklistFragment.
 */
package com.tornevia.android.bookbox.booklist;

public interface BooklistFragment_GeneratedInjector {
  void injectBooklistFragment(BooklistFragment booklistFragment);
}
