/*
 * Declares one method that takes an UpdateVideoCategoryDialog, so that a Dagger component can
 * inject its members.
 */
package com.tornevia.android.bookbox.updatecategory;

public interface UpdateVideoCategoryDialog_GeneratedInjector {
  void injectUpdateVideoCategoryDialog(UpdateVideoCategoryDialog updateVideoCategoryDialog);
}
