/*
 * Declares the single method through which a RenameBookshelfDialog receives its injected
 * dependencies.
 */
package com.tornevia.android.bookbox.renamebookshelf.presentation;

public interface RenameBookshelfDialog_GeneratedInjector {
  void injectRenameBookshelfDialog(RenameBookshelfDialog renameBookshelfDialog);
}
