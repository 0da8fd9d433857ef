/*
 * Declares the one method that injects dependencies into an existing CreateBookshelfDialog.
 */
package com.tornevia.android.bookbox.createbookshelf.presentation;

public interface CreateBookshelfDialog_GeneratedInjector {
  void injectCreateBookshelfDialog(CreateBookshelfDialog createBookshelfDialog);
}
