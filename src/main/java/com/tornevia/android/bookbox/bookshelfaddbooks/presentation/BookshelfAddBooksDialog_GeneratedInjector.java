/*
 * Declares the one method through which an injector supplies a BookshelfAddBooksDialog's
 * dependencies.
 */
package com.tornevia.android.bookbox.bookshelfaddbooks.presentation;

public interface BookshelfAddBooksDialog_GeneratedInjector {
  void injectBookshelfAddBooksDialog(BookshelfAddBooksDialog bookshelfAddBooksDialog);
}
