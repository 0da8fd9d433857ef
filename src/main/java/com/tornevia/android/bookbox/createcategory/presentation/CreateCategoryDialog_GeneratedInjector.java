/*
 * Hilt injects a CreateCategoryDialog's fields through this method.
 */
package com.tornevia.android.bookbox.createcategory.presentation;

public interface CreateCategoryDialog_GeneratedInjector {
  void injectCreateCategoryDialog(CreateCategoryDialog createCategoryDialog);
}
