/*
 * Declares the method a component uses to inject members into a BookCellActionDialog.
 */
package com.tornevia.android.bookbox.bookcellactiondialog;

public interface BookCellActionDialog_GeneratedInjector {
  void injectBookCellActionDialog(BookCellActionDialog bookCellActionDialog);
}
