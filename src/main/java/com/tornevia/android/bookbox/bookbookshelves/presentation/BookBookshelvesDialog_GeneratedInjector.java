/*
 * Declares the single method through which a BookBookshelvesDialog receives its injected members.
 */
package com.tornevia.android.bookbox.bookbookshelves.presentation;

public interface BookBookshelvesDialog_GeneratedInjector {
  void injectBookBookshelvesDialog(BookBookshelvesDialog bookBookshelvesDialog);
}
