/*
 * Declares one method that takes an UpdateBookCategoryDialog, so that a Dagger component can
 * inject its members.
 */
package com.tornevia.android.bookbox.updatecategory;

public interface UpdateBookCategoryDialog_GeneratedInjector {
  void injectUpdateBookCategoryDialog(UpdateBookCategoryDialog updateBookCategoryDialog);
}
