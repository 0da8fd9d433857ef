/*
 * Declares the hook Hilt calls to inject BookListFragment's dependencies.
 */
package com.tornevia.android.bookbox.booklist.presentation;

public interface BookListFragment_GeneratedInjector {
  void injectBookListFragment(BookListFragment bookListFragment);
}
