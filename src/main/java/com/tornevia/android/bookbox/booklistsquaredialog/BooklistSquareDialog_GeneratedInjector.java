/*
 * Declares the method Hilt calls to inject dependencies into a BooklistSquareDialog.
 */
package com.tornevia.android.bookbox.booklistsquaredialog;

public interface BooklistSquareDialog_GeneratedInjector {
  void injectBooklistSquareDialog(BooklistSquareDialog booklistSquareDialog);
}
