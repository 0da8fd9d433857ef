/*
 * Declares one method that injects dependencies into a RenameCategoryDialog instance.
 */
package com.tornevia.android.bookbox.renamecategory.presentation;

public interface RenameCategoryDialog_GeneratedInjector {
  void injectRenameCategoryDialog(RenameCategoryDialog renameCategoryDialog);
}
