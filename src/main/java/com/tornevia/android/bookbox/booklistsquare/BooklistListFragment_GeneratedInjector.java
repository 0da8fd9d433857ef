/*
 * Declares the method through which a BooklistListFragment receives its injected dependencies.
 */
package com.tornevia.android.bookbox.booklistsquare;

public interface BooklistListFragment_GeneratedInjector {
  void injectBooklistListFragment(BooklistListFragment booklistListFragment);
}
