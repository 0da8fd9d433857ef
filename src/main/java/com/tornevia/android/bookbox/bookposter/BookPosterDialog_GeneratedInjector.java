/*
 * Declares the hook Hilt calls to inject fields into a BookPosterDialog.
 */
package com.tornevia.android.bookbox.bookposter;

public interface BookPosterDialog_GeneratedInjector {
  void injectBookPosterDialog(BookPosterDialog bookPosterDialog);
}
