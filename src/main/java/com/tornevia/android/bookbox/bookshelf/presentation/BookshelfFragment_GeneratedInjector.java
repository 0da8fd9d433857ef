/*
 * Declares one method that takes a BookshelfFragment to be injected.
 */
package com.tornevia.android.bookbox.bookshelf.presentation;

public interface BookshelfFragment_GeneratedInjector {
  void injectBookshelfFragment(BookshelfFragment bookshelfFragment);
}
