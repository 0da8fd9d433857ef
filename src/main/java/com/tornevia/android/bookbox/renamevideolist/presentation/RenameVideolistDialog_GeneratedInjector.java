/*
 * Declares a single entry point that injects the dependencies of a given RenameVideolistDialog.
 */
package com.tornevia.android.bookbox.renamevideolist.presentation;

public interface RenameVideolistDialog_GeneratedInjector {
  void injectRenameVideolistDialog(RenameVideolistDialog renameVideolistDialog);
}
