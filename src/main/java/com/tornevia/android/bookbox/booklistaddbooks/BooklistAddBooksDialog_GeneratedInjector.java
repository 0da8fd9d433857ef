/*
 * Declares the method through which a BooklistAddBooksDialog receives its injected members.
 */
package com.tornevia.android.bookbox.booklistaddbooks;

public interface BooklistAddBooksDialog_GeneratedInjector {
  void injectBooklistAddBooksDialog(BooklistAddBooksDialog booklistAddBooksDialog);
}
