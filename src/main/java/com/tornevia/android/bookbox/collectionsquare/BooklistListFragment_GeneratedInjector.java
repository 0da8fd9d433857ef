/*
 * Declares the single hook through which the fragment receives injected dependencies.
 */
package com.tornevia.android.bookbox.collectionsquare;

public interface BooklistListFragment_GeneratedInjector {
  void injectBooklistListFragment(BooklistListFragment booklistListFragment);
}
