/*
 * Declares the one method through which an injector supplies a BookshelfListFragment's
 * dependencies.
 */
package com.tornevia.android.bookbox.bookshelflist.presentation;

public interface BookshelfListFragment_GeneratedInjector {
  void injectBookshelfListFragment(BookshelfListFragment bookshelfListFragment);
}
