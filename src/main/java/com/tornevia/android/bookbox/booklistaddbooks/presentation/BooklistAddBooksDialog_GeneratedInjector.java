/*
 * Declares the method through which a BooklistAddBooksDialog receives its injected dependencies.
 */
package com.tornevia.android.bookbox.booklistaddbooks.presentation;

public interface BooklistAddBooksDialog_GeneratedInjector {
  void injectBooklistAddBooksDialog(BooklistAddBooksDialog booklistAddBooksDialog);
}
